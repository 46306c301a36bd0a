package app.call.ui2;

import composables.ComposableLambdaImpl;

/**
 * Cached composable lambda instances.
 */
public abstract class CallIconKeys {

    /**
     * Each field is built once, when the class loads, and every caller shares that same instance,
     * so the wrapped lambda is never rebuilt on each use.
     */
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(1171072987, IconSource.lambda1, false);
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(277138076, IconSource.lambda2, false);
    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(-967501483, IconSource.lambda3, false);
    /**
     * Not every entry wraps an IconSource member. This one and several later ones wrap screens
     * from CallScreenLambda2.
     */
    public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(-1190294297, CallScreenLambda2.closeLabel, false);
    public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(1333806522, IconSource.lambda5, false);
    public static final ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(-1617935438, IconSource.lambda6, false);
    /**
     * The fields are public and used by name, so renaming or removing one means updating every
     * place that reads it.
     */
    public static final ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(325995355, IconSource.lambda7, false);
    public static final ComposableLambdaImpl lambda8 = new ComposableLambdaImpl(-374929243, CallScreenLambda2.saveLabel2, false);
    public static final ComposableLambdaImpl lambda9 = new ComposableLambdaImpl(-161697176, CallScreenLambda2.cancelLabel2, false);
    public static final ComposableLambdaImpl lambda10 = new ComposableLambdaImpl(1322040511, CallScreenLambda2.deleteLabel, false);
    public static final ComposableLambdaImpl lambda11 = new ComposableLambdaImpl(-476663873, CallScreenLambda2.cancelLabel3, false);
    public static final ComposableLambdaImpl lambda12 = new ComposableLambdaImpl(1420315585, CallScreenLambda2.savedContactsHeader, false);
    public static final ComposableLambdaImpl lambda13 = new ComposableLambdaImpl(435863110, IconSource.lambda13, false);
    public static final ComposableLambdaImpl lambda14 = new ComposableLambdaImpl(-1560714271, IconSource.lambda14, false);
    public static final ComposableLambdaImpl lambda15 = new ComposableLambdaImpl(1709270174, CallScreenLambda2.callLabel, false);
    public static final ComposableLambdaImpl lambda16 = new ComposableLambdaImpl(-688717664, CallScreenLambda2.saveContactLabel, false);
    public static final ComposableLambdaImpl lambda17 = new ComposableLambdaImpl(-724680410, IconSource.lambda17, false);
}
