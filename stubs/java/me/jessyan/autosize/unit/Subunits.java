// Stand-in for AndroidAutoSize: no registry serves it; only what this app calls.
package me.jessyan.autosize.unit;

public enum Subunits {
    PT
}
