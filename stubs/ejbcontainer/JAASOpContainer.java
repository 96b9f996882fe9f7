/*
 * Stand-in for the EJB container, not the real host program: serves one JAASOpHome over IIOP
 * on 127.0.0.1, with no naming service, security or transactions.
 */
package ejbcontainer;

import java.rmi.RemoteException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import selriren.beans.secusb.JAASOp;
import selriren.beans.secusb.JAASOpHome;

public class JAASOpContainer{
	public final org.omg.CORBA.ORB orb;
	public final org.omg.CORBA.Object home;

	public JAASOpContainer(java.util.Properties props) throws RemoteException{
		props.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
		orb = org.omg.CORBA.ORB.init(new String[0], props);
		home = (org.omg.CORBA.Object)export(new Home());
	}

	/** Ties the servant to this ORB and gives its reference */
	java.rmi.Remote export(java.rmi.Remote servant) throws RemoteException{
		javax.rmi.CORBA.Tie tie = ((com.sun.corba.ee.spi.orb.ORB)orb).getPresentationManager()
			.getDynamicStubFactoryFactory().getTie(servant.getClass());
		Util.registerTarget(tie, servant);
		tie.orb(orb);
		return PortableRemoteObject.toStub(servant);
	}

	class Home implements JAASOpHome{
		public JAASOp create(String name) throws javax.ejb.CreateException, RemoteException{
			if(name == null || name.isEmpty())
				throw new javax.ejb.CreateException("a JAASOp needs a name");
			return (JAASOp)export(new Session(this, name));
		}
		public javax.ejb.EJBMetaData getEJBMetaData(){
			return new MetaData(this);
		}
		public javax.ejb.HomeHandle getHomeHandle(){
			return new HomeHandle(this);
		}
		public void remove(Object primaryKey) throws javax.ejb.RemoveException{
			throw new javax.ejb.RemoveException("session objects have no primary key");
		}
		public void remove(javax.ejb.Handle handle) throws RemoteException, javax.ejb.RemoveException{
			handle.getEJBObject().remove();
		}
	}

	static class Session implements JAASOp{
		final javax.ejb.EJBHome home;
		final String name;
		Session(javax.ejb.EJBHome home, String name){
			this.home = home;
			this.name = name;
		}
		public javax.ejb.EJBHome getEJBHome(){
			return home;
		}
		public Object getPrimaryKey() throws RemoteException{
			throw new RemoteException("session objects have no primary key");
		}
		public void remove() throws RemoteException{
			PortableRemoteObject.unexportObject(this);
		}
		public javax.ejb.Handle getHandle(){
			return new Handle(this);
		}
		public boolean isIdentical(javax.ejb.EJBObject other) throws RemoteException{
			return ((org.omg.CORBA.Object)PortableRemoteObject.toStub(this))._is_equivalent((org.omg.CORBA.Object)other);
		}
	}

	static class MetaData implements javax.ejb.EJBMetaData, java.io.Serializable{
		final javax.ejb.EJBHome home;
		MetaData(javax.ejb.EJBHome home){
			this.home = home;
		}
		public javax.ejb.EJBHome getEJBHome(){
			return home;
		}
		public Class getHomeInterfaceClass(){
			return JAASOpHome.class;
		}
		public Class getRemoteInterfaceClass(){
			return JAASOp.class;
		}
		public Class getPrimaryKeyClass(){
			return null;
		}
		public boolean isSession(){
			return true;
		}
		public boolean isStatelessSession(){
			return false;
		}
	}

	static class HomeHandle implements javax.ejb.HomeHandle{
		final javax.ejb.EJBHome home;
		HomeHandle(javax.ejb.EJBHome home){
			this.home = home;
		}
		public javax.ejb.EJBHome getEJBHome(){
			return home;
		}
	}

	static class Handle implements javax.ejb.Handle{
		final javax.ejb.EJBObject object;
		Handle(javax.ejb.EJBObject object){
			this.object = object;
		}
		public javax.ejb.EJBObject getEJBObject(){
			return object;
		}
	}
}
