// Stand-in for the CC live SDK (com.bokecc): a live-video service, not served by any registry; only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

public class TemplateInfo {
}
