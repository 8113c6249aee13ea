/*
 * Checks that a registration written by RegistrationExample.store reads back intact through
 * findById in a fresh session. All tests share one Chromattic built once for the class, and each
 * uses its own consumer name so its nodes in the shared repository stay apart.
 */
package org.quarivio.portal.wsrp.state.producer.registrations.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;
import java.util.TreeMap;

import org.chromattic.api.Chromattic;
import org.chromattic.api.ChromatticSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quarivio.registration.RegistrationStatus;

public class RegistrationMappingTest
{
  private static Chromattic chromattic;

  /**
   * Set by storeAndFind so a test can keep using the session that loaded the registration, as
   * getName needs.
   */
  private ChromatticSession session;

  @BeforeClass
  public static void start() throws Exception
  {
    chromattic = RegistrationExample.start();
  }

  private RegistrationMapping storeAndFind(String consumer, String... pairs)
  {
    // The handle derives from the consumer, e.g. "acme" gives "handle-acme"; the status is always
    // INVALID.
    String key = RegistrationExample.store(chromattic, consumer, "handle-" + consumer, RegistrationStatus.INVALID, pairs);
    session = chromattic.openSession();
    RegistrationMapping registration = session.findById(RegistrationMapping.class, key);
    assertEquals(key, registration.getPersistentKey());
    return registration;
  }

  @Test
  public void keepsHandleAndStatus()
  {
    RegistrationMapping registration = storeAndFind("acme");
    assertEquals("handle-acme", registration.getRegistrationHandle());
    assertEquals(RegistrationStatus.INVALID, registration.getStatus());
    assertNull(registration.getProperties());
  }

  @Test
  public void keepsProperties()
  {
    Map<String, String> properties = storeAndFind("initech", "lang=en", "region=EU").getProperties().getProperties();
    // TreeMap sorts the keys, so the expected string does not depend on the stored map's order.
    assertEquals("{lang=en, region=EU}", new TreeMap<String, String>(properties).toString());
  }

  @Test
  public void reachesConsumerAndFindsByKey()
  {
    ConsumerMapping consumer = storeAndFind("globex").getConsumer();
    assertEquals("globex", session.getName(consumer));
  }
}
