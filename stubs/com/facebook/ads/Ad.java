/* Stand-in for Facebook Audience Network, which is served but cannot run on the JVM (see README). */
package com.facebook.ads;

public interface Ad {
}
