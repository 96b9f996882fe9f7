package selriren.beans.secusb;

/** Remote home of the JAASOp session bean */
public interface JAASOpHome extends javax.ejb.EJBHome{
	/**
	 * Tests expect a CreateException for an empty name.
	 */
	selriren.beans.secusb.JAASOp create(java.lang.String name) throws javax.ejb.CreateException, java.rmi.RemoteException;
}
