// Stand-in for AndroidAutoSize: no registry serves it; only what this app calls.
package me.jessyan.autosize.unit;

// No screen adaptation is done here.
public final class UnitsManager {
    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        return this;
    }
}
