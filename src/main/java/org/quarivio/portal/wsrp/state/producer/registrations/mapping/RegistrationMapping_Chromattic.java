/*
 * Subclasses RegistrationMapping so that each overridden method runs no logic of its own and is
 * instead routed through one MethodHandler. A static Invoker is looked up per method on
 * RegistrationMapping by name and parameter types. Each override packs its arguments into an
 * Object array and passes them, with this instance and the shared handler, to that Invoker. It
 * then casts whatever comes back to the declared return type. The handler, fixed at construction,
 * is the only per-instance state.
 */
package org.quarivio.portal.wsrp.state.producer.registrations.mapping;

import org.chromattic.apt.Instrumented;
import org.chromattic.apt.Invoker;
import org.chromattic.spi.instrument.MethodHandler;
import org.quarivio.registration.RegistrationStatus;

/**
 * Delegates every mapped method to the Chromattic method handler.
 *
 * @see org.quarivio.portal.wsrp.state.producer.registrations.mapping.RegistrationMapping
 */
public class RegistrationMapping_Chromattic extends RegistrationMapping implements Instrumented
{
  /**
   * Receives every call made through the overrides; it is final, so all calls on one instance
   * reach the same handler.
   */
  public final MethodHandler handler;

  /**
   * No null check is made; the handler is stored as given and is first used when a mapped method
   * runs.
   */
  public RegistrationMapping_Chromattic(MethodHandler handler)
  {
    this.handler = handler;
  }

   /**
    * The empty Class array selects the no-argument getStatus declared on RegistrationMapping;
    * being static, the lookup is shared by every instance.
    */
   private static final Invoker getStatusInvoker = Invoker.getDeclaredMethod(RegistrationMapping.class, "getStatus", new Class[]{});
  @Override
  public RegistrationStatus getStatus()
  {
    Object[] args = new Object[]{};
    // The cast accepts a RegistrationStatus or null from the handler; any other type throws
    // ClassCastException here.
    return (RegistrationStatus)getStatusInvoker.invoke(handler, this, args);
  }
   private static final Invoker getRegistrationHandleInvoker = Invoker.getDeclaredMethod(RegistrationMapping.class, "getRegistrationHandle", new Class[]{});
  @Override
  public String getRegistrationHandle()
  {
    Object[] args = new Object[]{};
    return (String)getRegistrationHandleInvoker.invoke(handler, this, args);
  }
   /**
    * The parameter types must match the override's signature, here a single String, so the lookup
    * finds this setter.
    */
   private static final Invoker setRegistrationHandleInvoker = Invoker.getDeclaredMethod(RegistrationMapping.class, "setRegistrationHandle", new Class[]{String.class});
  @Override
  public void setRegistrationHandle(String registrationHandle)
  {
    Object[] args = new Object[]{registrationHandle};
    // The argument travels as the one element of args; invoke's result is dropped because the
    // method is void.
    setRegistrationHandleInvoker.invoke(handler, this, args);
  }
   private static final Invoker setPropertiesInvoker = Invoker.getDeclaredMethod(RegistrationMapping.class, "setProperties", new Class[]{RegistrationPropertiesMapping.class});
  @Override
  public void setProperties(RegistrationPropertiesMapping properties)
  {
    Object[] args = new Object[]{properties};
    setPropertiesInvoker.invoke(handler, this, args);
  }
   private static final Invoker getConsumerInvoker = Invoker.getDeclaredMethod(RegistrationMapping.class, "getConsumer", new Class[]{});
  @Override
  public ConsumerMapping getConsumer()
  {
    Object[] args = new Object[]{};
    return (ConsumerMapping)getConsumerInvoker.invoke(handler, this, args);
  }
   private static final Invoker getPropertiesInvoker = Invoker.getDeclaredMethod(RegistrationMapping.class, "getProperties", new Class[]{});
  @Override
  public RegistrationPropertiesMapping getProperties()
  {
    Object[] args = new Object[]{};
    return (RegistrationPropertiesMapping)getPropertiesInvoker.invoke(handler, this, args);
  }
   private static final Invoker setStatusInvoker = Invoker.getDeclaredMethod(RegistrationMapping.class, "setStatus", new Class[]{RegistrationStatus.class});
  @Override
  public void setStatus(RegistrationStatus status)
  {
    Object[] args = new Object[]{status};
    setStatusInvoker.invoke(handler, this, args);
  }
   private static final Invoker getPersistentKeyInvoker = Invoker.getDeclaredMethod(RegistrationMapping.class, "getPersistentKey", new Class[]{});
  @Override
  public String getPersistentKey()
  {
    Object[] args = new Object[]{};
    return (String)getPersistentKeyInvoker.invoke(handler, this, args);
  }
   /**
    * Whether a new properties object is actually made depends on the handler, since this override
    * only forwards the call.
    */
   private static final Invoker createPropertiesInvoker = Invoker.getDeclaredMethod(RegistrationMapping.class, "createProperties", new Class[]{});
  @Override
  public RegistrationPropertiesMapping createProperties()
  {
    Object[] args = new Object[]{};
    return (RegistrationPropertiesMapping)createPropertiesInvoker.invoke(handler, this, args);
  }
}
