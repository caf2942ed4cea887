// Stand-in for the ads SDK's AdRequest: an empty request, as the app sets no targeting.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
