/*
 * Holds the front-office workspace route strings, built by chaining constants so that each area's
 * paths share one root. Most areas derive a search path, a ':_var' variant, an edit form path and
 * action URLs that carry act and id query parameters. Chats and dashboards use simpler view paths.
 * Because each constant builds on an earlier one, changing a root string shifts every path derived
 * from it.
 */
package com.solvovel.convergence.b2c.common.constants;

/**
 * Path constants.
 * 
 */
public interface ConvergencePathConstants {

    public static final String SEARCH_PATH = "/fo/workspace/search";
    
    public static final String SEARCH_APPLET_SEARCH_PATH = SEARCH_PATH + "/applets";

    /**
     * Expands to /fo/workspace/search/applets:_var, with the suffix added to the applets search
     * path rather than the root.
     */
    public static final String SEARCH_APPLET_SEARCH_APPLET_PATH = SEARCH_APPLET_SEARCH_PATH + ":_var";

    public static final String SEARCH_APPLET_FORM_PATH = SEARCH_APPLET_SEARCH_PATH + "/edit";

    /**
     * The create path is the form path plus ':_var', and the view, edit and delete paths append
     * their query strings to it.
     */
    public static final String SEARCH_APPLET_CREATE_PATH = SEARCH_APPLET_FORM_PATH + ":_var";

    /**
     * Expands to /fo/workspace/search/applets/edit:_var?act=view&id={0}, with the {0} slot left
     * unfilled for the id value.
     */
    public static final String SEARCH_APPLET_VIEW_PATH = SEARCH_APPLET_CREATE_PATH + "?act=view&id={0}";

    public static final String SEARCH_APPLET_EDIT_PATH = SEARCH_APPLET_CREATE_PATH + "?act=update&id={0}";

    public static final String SEARCH_APPLET_DELETE_PATH = SEARCH_APPLET_CREATE_PATH + "?act=delete&id={0}";
    
    public static final String MYTASKS_PATH = "/fo/workspace/mytasks";
    
    public static final String MYTASKS_SEARCH_PATH = MYTASKS_PATH + "/tasks";

    public static final String MYTASKS_TASKS_SEARCH_PATH = MYTASKS_SEARCH_PATH + ":_var";

    public static final String MYTASKS_FORM_PATH = MYTASKS_SEARCH_PATH + "/edit";

    /**
     * The ':_var' suffix is written inline here, giving
     * /fo/workspace/mytasks/tasks/edit:_var?act=view&id={0}, and tasks have no separate create
     * path.
     */
    public static final String MYTASKS_VIEW_PATH = MYTASKS_FORM_PATH + ":_var?act=view&id={0}";

    public static final String MYCASES_PATH = "/fo/workspace/mycases";
    
    public static final String MYCASES_SEARCH_PATH = MYCASES_PATH + "/cases";

    public static final String MYCASES_CASES_SEARCH_PATH = MYCASES_SEARCH_PATH + ":_var";

    public static final String MYCASES_FORM_PATH = MYCASES_SEARCH_PATH + "/edit";

    public static final String MYCASES_CREATE_PATH = MYCASES_FORM_PATH + ":_var";

    /**
     * Expands to /fo/workspace/mycases/cases/edit:_var?act=update&id={0}.
     */
    public static final String MYCASES_EDIT_PATH = MYCASES_CREATE_PATH + "?act=update&id={0}";

    public static final String MYREPORTS_PATH = "/fo/workspace/myreports";
    
    public static final String MYREPORTS_SEARCH_PATH = MYREPORTS_PATH + "/cases";

    public static final String MYREPORTS_CASES_SEARCH_PATH = MYREPORTS_SEARCH_PATH + ":_var";

    public static final String MYREPORTS_FORM_PATH = MYREPORTS_SEARCH_PATH + "/edit";

    public static final String MYREPORTS_CREATE_PATH = MYREPORTS_FORM_PATH + ":_var";

    public static final String MYREPORTS_EDIT_PATH = MYREPORTS_CREATE_PATH + "?act=update&id={0}";

    public static final String MYDATAIMPORTS_PATH = "/fo/workspace/mydataimports";
    
    public static final String MYDATAIMPORTS_SEARCH_PATH = MYDATAIMPORTS_PATH + "/cases";

    public static final String MYDATAIMPORTS_CASES_SEARCH_PATH = MYDATAIMPORTS_SEARCH_PATH + ":_var";

    public static final String MYDATAIMPORTS_FORM_PATH = MYDATAIMPORTS_SEARCH_PATH + "/edit";

    public static final String MYDATAIMPORTS_CREATE_PATH = MYDATAIMPORTS_FORM_PATH + ":_var";

    public static final String MYDATAIMPORTS_EDIT_PATH = MYDATAIMPORTS_CREATE_PATH + "?act=update&id={0}";

    public static final String MYCHATS_PATH = "/fo/workspace/chats";

    /**
     * Chat paths hang directly off the chats root, with no search or form segment.
     */
    public static final String MYCHATS_ADD_PATH = MYCHATS_PATH + "/add";

    public static final String MYCHATS_CHAT_VIEW_PATH = MYCHATS_PATH + "/view";

    /**
     * The id goes in a plain query string, /fo/workspace/chats/view?id={0}, with no act parameter.
     */
    public static final String MYCHATS_CHAT_VIEW_ITEM_PATH = MYCHATS_CHAT_VIEW_PATH + "?id={0}";

    public static final String DASHBOARDS_PATH = "/fo/workspace/dashboards";

    public static final String DASHBOARDS_DASHBOARD_VIEW_PATH = DASHBOARDS_PATH + "/view";

    /**
     * Expands to /fo/workspace/dashboards/view:_var, the only dashboard path with the suffix.
     */
    public static final String DASHBOARDS_DASHBOARD_VIEW_ITEM_PATH = DASHBOARDS_DASHBOARD_VIEW_PATH + ":_var";

}
