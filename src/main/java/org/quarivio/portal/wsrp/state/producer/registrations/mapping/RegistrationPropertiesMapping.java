/*
 * Maps a wsrp:registrationproperties node, exposing its properties as a name-to-value string map;
 * entries put into the map are stored with the node.
 */
package org.quarivio.portal.wsrp.state.producer.registrations.mapping;

import java.util.Map;

import org.chromattic.api.annotations.PrimaryType;
import org.chromattic.api.annotations.Properties;

@PrimaryType(name = "wsrp:registrationproperties")
public abstract class RegistrationPropertiesMapping
{
  @Properties
  public abstract Map<String, String> getProperties();
}
