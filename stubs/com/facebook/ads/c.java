// Stand-in for the Facebook Audience Network banner listener (no ad network here).
package com.facebook.ads;

public interface c {
    void a();
}
