package app.layout;

import app.coroutine.Activity;

public abstract class ActivityValueHolder {
    /**
     * One shared tracked lambda built from Activity.CONTENT when this class loads.
     */
    public static final tracking.TrackedLambda DEFAULT_VALUE = lambdas.FontLoader.lambdaInstance(Activity.CONTENT, false, -1741544742);
}
