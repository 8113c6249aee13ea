/*
 * Runs a registration round trip against a throwaway Jackrabbit repository. start creates the
 * repository, loads node types from registrations.cnd and builds Chromattic with the three
 * mappings. store writes one registration in its own session and returns its key, and main reads
 * it back in a new session and prints it. start must run before store or any login method, because
 * those reach the repository only through the static field it sets.
 */
package org.quarivio.portal.wsrp.state.producer.registrations.mapping;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Arrays;

import javax.jcr.Credentials;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.SimpleCredentials;

import org.apache.jackrabbit.commons.cnd.CndImporter;
import org.apache.jackrabbit.core.TransientRepository;
import org.chromattic.api.Chromattic;
import org.chromattic.api.ChromatticBuilder;
import org.chromattic.api.ChromatticSession;
import org.chromattic.spi.jcr.SessionLifeCycle;
import org.quarivio.registration.RegistrationStatus;

/**
 * Usage: CONSUMER HANDLE STATUS [NAME=VALUE ...]. Also Chromattic's session life cycle over Jackrabbit.
 */
public class RegistrationExample implements SessionLifeCycle
{
  /**
   * Used for the node type import and for every login overload that takes no credentials.
   */
  private static final Credentials ADMIN = new SimpleCredentials("admin", "admin".toCharArray());

  /**
   * Static because Chromattic creates its own instance of this class from the class name, so those
   * instances can reach the repository only here; it is null until start runs.
   */
  private static TransientRepository repository;

  /**
   * Its own session keeps the repository up between Chromattic's sessions.
   */
  public static Chromattic start() throws Exception
  {
    repository = new TransientRepository(Files.createTempDirectory("registrations").toFile());
    // Node types are registered before the builder runs, so the wsrp types named in the mappings
    // already exist when Chromattic uses them.
    CndImporter.registerNodeTypes(new InputStreamReader(RegistrationExample.class.getResourceAsStream("/registrations.cnd")), repository.login(ADMIN));
    ChromatticBuilder builder = ChromatticBuilder.create();
    builder.add(ConsumerMapping.class, RegistrationMapping.class, RegistrationPropertiesMapping.class);
    // Makes Chromattic open, save and close its JCR sessions through the methods of this class.
    builder.setOptionValue(ChromatticBuilder.SESSION_LIFECYCLE_CLASSNAME, RegistrationExample.class.getName());
    return builder.build();
  }

  public static String store(Chromattic chromattic, String consumerName, String handle, RegistrationStatus status, String... pairs)
  {
    ChromatticSession session = chromattic.openSession();
    // The consumer node is named after consumerName and the registration node, placed under it, is
    // named after the handle; the returned key is the node id, not the handle.
    RegistrationMapping registration = session.insert(session.insert(ConsumerMapping.class, consumerName), RegistrationMapping.class, handle);
    registration.setRegistrationHandle(handle);
    registration.setStatus(status);
    // The properties node is created only when pairs are given, so a registration stored without
    // pairs reads back with null properties.
    if (pairs.length > 0)
    {
      registration.setProperties(registration.createProperties());
    }
    for (String pair : pairs)
    {
      // Limit 2 keeps any later '=' in the value: "a=b=c" gives name "a" and value "b=c"; a pair
      // without '=' makes nameValue[1] throw ArrayIndexOutOfBoundsException.
      String[] nameValue = pair.split("=", 2);
      registration.getProperties().getProperties().put(nameValue[0], nameValue[1]);
    }
    session.save();
    // The key stays valid after close and is what findById takes in a later session.
    String key = registration.getPersistentKey();
    session.close();
    return key;
  }

  public static void main(String[] args) throws Exception
  {
    Chromattic chromattic = start();
    // Needs at least three arguments; the status must match a constant name exactly, or valueOf
    // throws IllegalArgumentException.
    String key = store(chromattic, args[0], args[1], RegistrationStatus.valueOf(args[2]), Arrays.copyOfRange(args, 3, args.length));
    ChromatticSession session = chromattic.openSession();
    // A fresh session shows that the data was saved, not just held in the session that wrote it.
    RegistrationMapping registration = session.findById(RegistrationMapping.class, key);
    RegistrationPropertiesMapping properties = registration.getProperties();
    System.out.println(key + " " + session.getName(registration.getConsumer()) + " " + registration.getRegistrationHandle() + " "
      + registration.getStatus() + " " + (properties == null ? "no properties" : properties.getProperties()));
    session.close();
    repository.shutdown();
  }

  public Session login() throws RepositoryException
  {
    return repository.login(ADMIN);
  }

  public Session login(String workspace) throws RepositoryException
  {
    return repository.login(ADMIN, workspace);
  }

  public Session login(Credentials credentials, String workspace) throws RepositoryException
  {
    return repository.login(credentials, workspace);
  }

  public Session login(Credentials credentials) throws RepositoryException
  {
    return repository.login(credentials);
  }

  public void save(Session session) throws RepositoryException
  {
    session.save();
  }

  public void close(Session session)
  {
    session.logout();
  }
}
