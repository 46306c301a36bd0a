/*
 * Holds seventeen shared composable lambdas for search, rename, delete, save, call and overflow
 * controls. Each pairs a fixed integer key with a lambda taken from IconSource or
 * CallScreenLambda2, is built once when the class initialises, and is reused by any screen that
 * references it.
 */
package app.call.ui2;

import composables.ComposableLambdaImpl;

/**
 * Cached composable lambda instances.
 */
public abstract class CallIconKeys {

    public static final ComposableLambdaImpl searchLabel = new ComposableLambdaImpl(1171072987, IconSource.searchLabel, false);
    public static final ComposableLambdaImpl searchIcon = new ComposableLambdaImpl(277138076, IconSource.searchIcon, false);
    public static final ComposableLambdaImpl clearSearchIcon = new ComposableLambdaImpl(-967501483, IconSource.clearSearchIcon, false);
    /**
     * The source class, not the field's position or name, decides where the content lives: this
     * one comes from CallScreenLambda2 while its search neighbours come from IconSource.
     */
    public static final ComposableLambdaImpl closeLabel = new ComposableLambdaImpl(-1190294297, CallScreenLambda2.closeLabel, false);
    public static final ComposableLambdaImpl renameTitle = new ComposableLambdaImpl(1333806522, IconSource.renameTitle, false);
    public static final ComposableLambdaImpl nameLabel = new ComposableLambdaImpl(-1617935438, IconSource.nameLabel, false);
    public static final ComposableLambdaImpl deleteTitle = new ComposableLambdaImpl(325995355, IconSource.deleteTitle, false);
    /**
     * Wraps CallScreenLambda2.saveLabel2, not a member with the field's own name, so edits to this
     * button's content belong in saveLabel2.
     */
    public static final ComposableLambdaImpl saveLabel = new ComposableLambdaImpl(-374929243, CallScreenLambda2.saveLabel2, false);
    public static final ComposableLambdaImpl cancelLabel = new ComposableLambdaImpl(-161697176, CallScreenLambda2.cancelLabel2, false);
    public static final ComposableLambdaImpl deleteLabel = new ComposableLambdaImpl(1322040511, CallScreenLambda2.deleteLabel, false);
    /**
     * Uses CallScreenLambda2.cancelLabel3, a separate source from cancelLabel's cancelLabel2, so
     * the rename-dialog and delete-dialog cancel buttons can change independently.
     */
    public static final ComposableLambdaImpl cancelDeleteLabel = new ComposableLambdaImpl(-476663873, CallScreenLambda2.cancelLabel3, false);
    public static final ComposableLambdaImpl savedContactsHeader = new ComposableLambdaImpl(1420315585, CallScreenLambda2.savedContactsHeader, false);
    public static final ComposableLambdaImpl renameItem = new ComposableLambdaImpl(435863110, IconSource.renameItem, false);
    public static final ComposableLambdaImpl deleteItem = new ComposableLambdaImpl(-1560714271, IconSource.deleteItem, false);
    public static final ComposableLambdaImpl callLabel = new ComposableLambdaImpl(1709270174, CallScreenLambda2.callLabel, false);
    public static final ComposableLambdaImpl saveContactLabel = new ComposableLambdaImpl(-688717664, CallScreenLambda2.saveContactLabel, false);
    public static final ComposableLambdaImpl moreIcon = new ComposableLambdaImpl(-724680410, IconSource.moreIcon, false);
}
