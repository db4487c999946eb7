// Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only the members the app calls.
package com.facebook.ads;

public class AdError {
}
