/*
 * Abstract Chromattic mapping for wsrp:consumer nodes, which carry no mapped properties.
 */
package org.quarivio.portal.wsrp.state.producer.registrations.mapping;

import org.chromattic.api.annotations.PrimaryType;

@PrimaryType(name = "wsrp:consumer")
public abstract class ConsumerMapping
{
}
