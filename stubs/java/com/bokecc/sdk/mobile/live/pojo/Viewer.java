// Stand-in for the CC live SDK: no registry serves it; only what this app calls.
package com.bokecc.sdk.mobile.live.pojo;

public class Viewer {
}
