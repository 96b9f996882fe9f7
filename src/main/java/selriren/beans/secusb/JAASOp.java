package selriren.beans.secusb;

/** Remote interface of the JAASOp session bean */
public interface JAASOp extends javax.ejb.EJBObject{
}
