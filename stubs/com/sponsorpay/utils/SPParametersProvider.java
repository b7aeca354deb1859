package com.sponsorpay.utils;

import java.util.Map;

/**
 * Stand-in for the SponsorPay SDK's SPParametersProvider (not packaged): pairs that go with every request.
 */
public interface SPParametersProvider {
	Map<String, String> getParameters();
}
