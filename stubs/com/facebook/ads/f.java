// Stand-in for the Facebook Audience Network banner size.
package com.facebook.ads;

public final class f {
    public static final f c = new f();
}
