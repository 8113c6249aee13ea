/*
 * States a registration can be in; RegistrationMapping stores one as its status property.
 */
package org.quarivio.registration;

public enum RegistrationStatus
{
  PENDING, VALID, INVALID
}
