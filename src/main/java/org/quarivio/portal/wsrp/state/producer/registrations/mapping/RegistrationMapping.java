/*
 * Maps a wsrp:registration node: the handle and status are stored as node properties, and the node
 * id serves as its persistent key. getConsumer reaches the consumer the registration was inserted
 * under, and the optional name-value properties sit in an owned one-to-one node.
 */
package org.quarivio.portal.wsrp.state.producer.registrations.mapping;

import org.chromattic.api.annotations.Create;
import org.chromattic.api.annotations.Id;
import org.chromattic.api.annotations.ManyToOne;
import org.chromattic.api.annotations.MappedBy;
import org.chromattic.api.annotations.OneToOne;
import org.chromattic.api.annotations.Owner;
import org.chromattic.api.annotations.PrimaryType;
import org.chromattic.api.annotations.Property;
import org.quarivio.registration.RegistrationStatus;

@PrimaryType(name = "wsrp:registration")
public abstract class RegistrationMapping
{
  @Property(name = "status")
  public abstract RegistrationStatus getStatus();

  public abstract void setStatus(RegistrationStatus status);

  @Property(name = "registrationhandle")
  public abstract String getRegistrationHandle();

  public abstract void setRegistrationHandle(String registrationHandle);

  @Id
  public abstract String getPersistentKey();

  @ManyToOne
  public abstract ConsumerMapping getConsumer();

  @OneToOne
  @Owner
  @MappedBy("properties")
  public abstract RegistrationPropertiesMapping getProperties();

  public abstract void setProperties(RegistrationPropertiesMapping properties);

  /**
   * Returns a new properties object that is linked to the registration only once it is passed to
   * setProperties, as RegistrationExample.store does.
   */
  @Create
  public abstract RegistrationPropertiesMapping createProperties();
}
