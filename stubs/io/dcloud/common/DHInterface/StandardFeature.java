/*
 * Plain stand-in for the base class of DCloud H5+ native plugins (the runtime is not served by any
 * registry). The runtime finds a plugin in assets/data/dcloud_properties.xml and calls its action
 * methods as (IWebview, JSONArray).
 */
package io.dcloud.common.DHInterface;

public class StandardFeature {
}
