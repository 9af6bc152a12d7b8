// Stand-in for the TaurusX ad SDK's ILineItem: the ad network source that filled an ad. The stand-in has
// no networks, so its events carry none (null).
package com.taurusx.ads.core.api.model;

public interface ILineItem {
}
