// Stand-in for the Facebook Audience Network SDK, which can't be had here: not the real SDK.
package com.facebook.ads;

public interface Ad {
}
