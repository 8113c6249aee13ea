/*
 * Subclasses RegistrationPropertiesMapping so that getProperties is answered by the MethodHandler
 * passed in at construction. A static Invoker, looked up by name on the parent class, forwards the
 * call with this instance and an empty argument array.
 */
package org.quarivio.portal.wsrp.state.producer.registrations.mapping;

import java.util.Map;

import org.chromattic.apt.Instrumented;
import org.chromattic.apt.Invoker;
import org.chromattic.spi.instrument.MethodHandler;

/**
 * Delegates every mapped method to the Chromattic method handler.
 *
 * @see org.quarivio.portal.wsrp.state.producer.registrations.mapping.RegistrationPropertiesMapping
 */
public class RegistrationPropertiesMapping_Chromattic extends RegistrationPropertiesMapping implements Instrumented
{
  public final MethodHandler handler;

  public RegistrationPropertiesMapping_Chromattic(MethodHandler handler)
  {
    this.handler = handler;
  }

   private static final Invoker getPropertiesInvoker = Invoker.getDeclaredMethod(RegistrationPropertiesMapping.class, "getProperties", new Class[]{});
  @Override
  public Map getProperties()
  {
    Object[] args = new Object[]{};
    // The raw Map cast leaves key and value types unchecked, so a wrong entry type shows up only
    // where the map is read.
    return (Map)getPropertiesInvoker.invoke(handler, this, args);
  }
}
