// Stand-in for AndroidAutoSize (me.jessyan.autosize): not served by any registry; only the members this app calls.
package me.jessyan.autosize.unit;

/** Records the chosen subunit; no screen adaptation is done here. */
public final class UnitsManager {
    private Subunits mSupportSubunits = Subunits.NONE;

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        this.mSupportSubunits = supportSubunits;
        return this;
    }
}
