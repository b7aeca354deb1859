/*
 * Registers itself as a SponsorPay parameter provider that tags requests with framework "air" and
 * the plugin version. It also passes the mediation adapter info and config strings to
 * SPMediationConfigurationFiles.
 */
package com.fyber.sdk.wrapper;

import com.sponsorpay.mediation.SPMediationConfigurationFiles;
import com.sponsorpay.utils.SPParametersProvider;
import com.sponsorpay.utils.SponsorPayParametersProvider;

import java.util.HashMap;
import java.util.Map;

public class FYBAirPlugin implements SPParametersProvider {
	private HashMap<String, String> pluginParameters = new HashMap<String, String>();
	
	public FYBAirPlugin (String version, String adaptersInfo, String adaptersConfig)
	{
		pluginParameters.put("framework", "air");
		SponsorPayParametersProvider.addParametersProvider(this);
		SPMediationConfigurationFiles.setAdaptersInfo(adaptersInfo);
		SPMediationConfigurationFiles.setAdaptersConfig(adaptersConfig);
		// The version is added after registration. getParameters returns this same map, so the SDK
		// still sees the entry.
		pluginParameters.put("plugin_version", version);
	}

	@Override
	public Map<String, String> getParameters() {
		return pluginParameters;
	}
}
