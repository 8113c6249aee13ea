/*
 * Concrete ConsumerMapping subclass that implements Chromattic's Instrumented interface and keeps
 * the MethodHandler passed to its constructor in a public final field.
 */
package org.quarivio.portal.wsrp.state.producer.registrations.mapping;

import org.chromattic.apt.Instrumented;
import org.chromattic.spi.instrument.MethodHandler;

/**
 * ConsumerMapping has no mapped method to delegate.
 */
public class ConsumerMapping_Chromattic extends ConsumerMapping implements Instrumented
{
  public final MethodHandler handler;

  public ConsumerMapping_Chromattic(MethodHandler handler)
  {
    this.handler = handler;
  }
}
