/*
 * Runs each test twice: once with the home narrowed through a separate client ORB, and once
 * through the container's own ORB. One container and one client ORB are shared by every run; start
 * creates them and stop destroys them. narrow resolves a fresh home before each test and first
 * asserts that it is the generated stub class and that its locality matches the parameter.
 */
package selriren.beans.secusb;

import static org.junit.Assert.*;

import javax.rmi.PortableRemoteObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

import ejbcontainer.JAASOpContainer;

/** Each job through the narrowed _JAASOpHome_Stub, in its remote and its co-located branch */
@RunWith(Parameterized.class)
public class JAASOpHomeStubTest{
	static{
		// A static block runs before @BeforeClass, so the flag is already set when either ORB is
		// initialised; with dynamic stubs, the class assertion in narrow would fail.
		System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
	}
	static JAASOpContainer container;
	static org.omg.CORBA.ORB clientOrb;

	@Parameterized.Parameters(name = "local {0}")
	public static Object[] branches(){
		// false makes a run go through clientOrb, and true makes it go through container.orb.
		return new Object[]{false, true};
	}
	@Parameterized.Parameter
	public boolean local;
	JAASOpHome home;

	@BeforeClass
	public static void start() throws Exception{
		java.util.Properties props = new java.util.Properties();
		// Only the container ORB gets local optimisation, which the local=true run relies on when
		// it asserts Util.isLocal.
		props.setProperty("com.sun.corba.ee.ORBAllowLocalOptimization", "true");
		container = new JAASOpContainer(props);
		// A new Properties for the client, because the container constructor has already added its
		// own server host to the first one.
		props = new java.util.Properties();
		props.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
		clientOrb = org.omg.CORBA.ORB.init(new String[0], props);
	}

	@AfterClass
	public static void stop(){
		clientOrb.destroy();
		container.orb.destroy();
	}

	@Before
	public void narrow() throws Exception{
		// Which ORB resolves the IOR decides the branch; the container ORB resolves its own
		// reference as co-located.
		org.omg.CORBA.ORB orb = local ? container.orb : clientOrb;
		home = (JAASOpHome)PortableRemoteObject.narrow(
			orb.string_to_object(container.orb.object_to_string(container.home)), JAASOpHome.class);
		assertEquals(_JAASOpHome_Stub.class, home.getClass());
		// This guards that the parameter really selects the branch under test, and is not just a
		// label.
		assertEquals(local, javax.rmi.CORBA.Util.isLocal((javax.rmi.CORBA.Stub)home));
	}

	@Test
	public void create() throws Exception{
		assertEquals(_JAASOp_Stub.class, home.create("alice").getClass());
		// CreateException is an application exception, so it reaches the caller as itself and is
		// not wrapped as a RemoteException.
		assertThrows(javax.ejb.CreateException.class, () -> home.create(""));
	}

	@Test
	public void metaData() throws Exception{
		javax.ejb.EJBMetaData metaData = home.getEJBMetaData();
		assertEquals(JAASOpHome.class, metaData.getHomeInterfaceClass());
		assertTrue(metaData.isSession());
	}

	@Test
	public void homeHandle() throws Exception{
		org.omg.CORBA.Object handleHome = (org.omg.CORBA.Object)home.getHomeHandle().getEJBHome();
		assertTrue(handleHome._is_equivalent((org.omg.CORBA.Object)home));
	}

	@Test
	public void remove() throws Exception{
		// One handle serves both remove calls, so the second call targets the object the first one
		// already removed.
		javax.ejb.Handle handle = home.create("alice").getHandle();
		home.remove(handle);
		// removed already: the container's NoSuchObjectException comes back as a remote exception
		java.rmi.ServerException ex = assertThrows(java.rmi.ServerException.class, () -> home.remove(handle));
		assertTrue(ex.detail instanceof java.rmi.NoSuchObjectException);
		// Removal by primary key is refused whatever the key is.
		assertThrows(javax.ejb.RemoveException.class, () -> home.remove("key"));
	}
}
