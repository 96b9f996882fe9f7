/*
 * Starts a JAASOpContainer in this process, then reaches its home through a second ORB, as a
 * separate client would. The home reference crosses as a stringified IOR and is narrowed to
 * JAASOpHome. Each command-line name creates one session; the metadata and home handle are
 * printed, and each session is then removed through its handle. The last two calls show the
 * refusals for removal by primary key and for an empty name. The finally block destroys both ORBs
 * even when a call fails.
 */
package selriren.beans.secusb.example;

import javax.rmi.PortableRemoteObject;

import ejbcontainer.JAASOpContainer;
import selriren.beans.secusb.JAASOp;
import selriren.beans.secusb.JAASOpHome;

/** Creates and removes a JAASOp for each name given, from a client ORB to the stand-in container */
public class JAASOpExample{
	public static void main(String[] args) throws Exception{
		// the project's _JAASOpHome_Stub, not a dynamic one
		System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
		// The constructor sets the server host itself and exports the home before returning, so
		// container.orb and container.home are ready here.
		JAASOpContainer container = new JAASOpContainer(new java.util.Properties());
		java.util.Properties props = new java.util.Properties();
		props.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(new String[0], props);
		try{
			// The container ORB writes the home's IOR as a string, the client ORB rebuilds a
			// reference from it, and narrow casts that reference to JAASOpHome.
			JAASOpHome home = (JAASOpHome)PortableRemoteObject.narrow(
				orb.string_to_object(container.orb.object_to_string(container.home)), JAASOpHome.class);
			System.out.println("home: " + home.getClass().getName());
			JAASOp[] sessions = new JAASOp[args.length];
			for(int i = 0; i < args.length; i++){
				// An empty name throws CreateException here, which ends main through finally
				// before any later name is created.
				sessions[i] = home.create(args[i]);
				System.out.println("created " + args[i] + ": " + sessions[i].getClass().getName());
			}
			javax.ejb.EJBMetaData metaData = home.getEJBMetaData();
			System.out.println("metadata: home " + metaData.getHomeInterfaceClass().getName() + ", remote "
				+ metaData.getRemoteInterfaceClass().getName() + ", session " + metaData.isSession());
			// _is_equivalent compares the object references, so this prints whether the handle
			// leads back to the same home.
			org.omg.CORBA.Object handleHome = (org.omg.CORBA.Object)home.getHomeHandle().getEJBHome();
			System.out.println("home handle's home: " + handleHome.getClass().getName()
				+ ", the same home: " + handleHome._is_equivalent((org.omg.CORBA.Object)home));
			for(int i = 0; i < args.length; i++){
				// A second remove through the same handle fails, as JAASOpHomeStubTest.remove
				// shows.
				home.remove(sessions[i].getHandle());
				System.out.println("removed " + args[i] + " by its handle");
			}
			try{
				home.remove("key");
			}catch(javax.ejb.RemoveException ex){
				System.out.println("remove by primary key refused: " + ex.getMessage());
			}
			try{
				home.create("");
			}catch(javax.ejb.CreateException ex){
				System.out.println("create with an empty name refused: " + ex.getMessage());
			}
		}finally{
			orb.destroy();
			container.orb.destroy();
		}
	}
}
