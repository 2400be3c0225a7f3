package app.convert;

/** The nine layer flags whose change moves a target's layout. */
public final class Snapshot {
    public boolean assertFlag;
    public boolean breakFlag;
    public boolean caseFlag;
    public boolean catchFlag;
    public boolean classFlag;
    public boolean constFlag;
    public boolean continueFlag;
    public boolean defaultFlag;
    public boolean doFlag;
}
