// Stand-in pages: a file input inside a form of the stand-in pages sits below more than one alias
// level, so a post looks for it through every level to send the form as multipart.
ux.detectFormElement = function(trgObj, ids) {
	if (trgObj && trgObj.type == "file") {
		return true;
	}

	var seen = {};
	var find = function(id) {
		if (seen[id]) {
			return false;
		}

		seen[id] = true;
		var elem = _id(id);
		if (elem && elem.type == "file") {
			return true;
		}

		var allNames = ux.pagenamealiases[id];
		if (allNames) {
			for (var j = 0; j < allNames.length; j++) {
				if (find(allNames[j])) {
					return true;
				}
			}
		}

		return false;
	};

	if (ids) {
		for (var i = 0; i < ids.length; i++) {
			if (find(ids[i])) {
				return true;
			}
		}
	}

	return false;
}

// Stand-in tables: a selection checkbox keeps the indexes of the selected rows, comma separated,
// in the hidden field of class "b2c-selected" that stands beside its table.
function b2cSelect(checkbox) {
	var container = checkbox.parentNode;
	while (container && !container.querySelector(".b2c-selected")) {
		container = container.parentNode;
	}

	if (container) {
		var indexes = [];
		var boxes = container.querySelectorAll(".b2c-sel");
		for (var i = 0; i < boxes.length; i++) {
			if (boxes[i].checked) {
				indexes.push(boxes[i].value);
			}
		}

		container.querySelector(".b2c-selected").value = indexes.join(",");
	}
}
