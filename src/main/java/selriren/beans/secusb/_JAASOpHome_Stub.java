/*
 * Client-side RMI-IIOP proxy for the JAASOpHome EJB home, turning each home method into a CORBA
 * request or a direct call on a servant in the same ORB. Every method first asks Util.isLocal:
 * remote calls marshal arguments into a request stream, invoke it and unmarshal the reply.
 * Co-located calls go through _servant_preinvoke and _servant_postinvoke and copy values with
 * Util.copyObject. The static Class fields are a lazily filled cache shared by all methods, each
 * filled through loadClass the first time it is needed.
 */
package selriren.beans.secusb;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Declared application exceptions are rebuilt from the reply and rethrown, CORBA system exceptions
 * become RemoteExceptions, and a remarshal request retries the whole call.
 */
public class _JAASOpHome_Stub extends javax.rmi.CORBA.Stub implements selriren.beans.secusb.JAASOpHome{
	/**
	 * Repository IDs returned by _ids, most specific interface first, then the EJBHome base.
	 */
	private static final String[] _type_ids = {
		"RMI:selriren.beans.secusb.JAASOpHome:0000000000000000", 
		"RMI:javax.ejb.EJBHome:0000000000000000" 
	};
	/** Class objects, loaded on first use */
	static Class ejbMetaDataClass;
	static Class jaasOpHomeClass;
	static Class removeExceptionClass;
	static Class stringClass;
	static Class jaasOpClass;
	static Class createExceptionClass;

	public String[] _ids(){
		return _type_ids;
	}
	/**
	 * Turns the checked ClassNotFoundException into an Error, so the lookup can sit inside the
	 * inline ternary expressions that fill the cache.
	 */
	static Class loadClass(String className){
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException err){
			throw new NoClassDefFoundError(err.getMessage());
		}
	}

	/**
	 * Sends the String argument as a value and reads back an object reference for the created
	 * bean.
	 */
	public selriren.beans.secusb.JAASOp create(java.lang.String p0) throws javax.ejb.CreateException, java.rmi.RemoteException{
		if(!Util.isLocal(this)){
			try{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try{
					org.omg.CORBA_2_3.portable.OutputStream out = 
						(org.omg.CORBA_2_3.portable.OutputStream)_request("create", true);
					// The ternary assigns the cache field on first use and reuses it afterwards.
					out.write_value(p0, (stringClass == null) ? 
						stringClass = loadClass("java.lang.String") : stringClass);
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// read_Object yields a generic CORBA reference, so narrow is needed before the
					// cast to JAASOp.
					return (selriren.beans.secusb.JAASOp)PortableRemoteObject.narrow(in.read_Object(), 
						(jaasOpClass == null) ? 
							jaasOpClass = loadClass("selriren.beans.secusb.JAASOp") : jaasOpClass);
				}catch(ApplicationException ex){
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					// An application-exception reply begins with the repository ID, followed by
					// the exception value.
					String _id = in.read_string();
					// Only the CreateException ID is rebuilt and rethrown; any other ID becomes an
					// UnexpectedException carrying that ID.
					if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException)in.read_value((createExceptionClass == null) ? 
							createExceptionClass = loadClass("javax.ejb.CreateException") : createExceptionClass);
					throw new java.rmi.UnexpectedException(_id);
				}catch(RemarshalException ex){
					// The ORB asked for the request to be sent again, so the call restarts from
					// the top, including the isLocal check.
					return create(p0);
				}finally{
					// Releases the reply stream; in is still null if no reply was read.
					_releaseReply(in);
				}
			}catch(SystemException ex){
				// Converts the CORBA system exception into a java.rmi.RemoteException subtype.
				throw Util.mapSystemException(ex);
			}
		}

		// Co-located servant: call it directly, copying results and exceptions
		ServantObject so = _servant_preinvoke("create", 
			( (jaasOpHomeClass == null) ? 
				jaasOpHomeClass = loadClass("selriren.beans.secusb.JAASOpHome") : jaasOpHomeClass));
		// With no servant available, the call is retried from the start and may take the remote
		// path.
		if(so == null)return create(p0);
		try{
		selriren.beans.secusb.JAASOpHome so_servant = (selriren.beans.secusb.JAASOpHome)so.servant;
		// Copying the result gives the caller pass-by-value behaviour, as if the call had crossed
		// the wire.
		return (selriren.beans.secusb.JAASOp)Util.copyObject(so_servant.create(p0), _orb());
		}catch(Throwable thrown){
			java.lang.Throwable ex = 
				(java.lang.Throwable)Util.copyObject(thrown, _orb());
			// The copied exception is rethrown unchanged only if it is the declared
			// CreateException; Util.wrapException handles everything else.
			if(ex instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException)ex;
			throw Util.wrapException(ex);
		}finally{
			// Every successful preinvoke must be matched by this postinvoke, whether the call
			// returns or throws.
			_servant_postinvoke(so);
		}
	}

	/**
	 * Reads the home metadata through the _get_EJBMetaData accessor operation; no arguments are
	 * written.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException{
		if(!Util.isLocal(this)){
			try{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try{
					org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					return (javax.ejb.EJBMetaData)in.read_value((ejbMetaDataClass == null) ? 
							ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData") : ejbMetaDataClass);
				}catch(ApplicationException ex){
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String _id = in.read_string();
					// No application exceptions are declared here, so any ID in the reply is
					// unexpected.
					throw new java.rmi.UnexpectedException(_id);
				}catch(RemarshalException ex){
					return getEJBMetaData();
				}finally{
					_releaseReply(in);
				}
			}catch(SystemException ex){
				throw Util.mapSystemException(ex);
			}
		}

		ServantObject so = _servant_preinvoke("_get_EJBMetaData", 
			( (jaasOpHomeClass == null) ? 
				jaasOpHomeClass = loadClass("selriren.beans.secusb.JAASOpHome") : jaasOpHomeClass));
		if(so == null)return getEJBMetaData();
		try{
		selriren.beans.secusb.JAASOpHome so_servant = (selriren.beans.secusb.JAASOpHome)so.servant;
		return (javax.ejb.EJBMetaData)Util.copyObject(so_servant.getEJBMetaData(), _orb());
		}catch(Throwable thrown){
			java.lang.Throwable ex = 
				(java.lang.Throwable)Util.copyObject(thrown, _orb());
			throw Util.wrapException(ex);
		}finally{
			_servant_postinvoke(so);
		}
	}

	/**
	 * Same flow as getEJBMetaData, using the _get_homeHandle accessor.
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException{
		if(!Util.isLocal(this)){
			try{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try{
					org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
					in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
					// The handle is read as an abstract interface, so the reply may carry either
					// an object reference or a serialized value.
					return (javax.ejb.HomeHandle)in.read_abstract_interface();
				}catch(ApplicationException ex){
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}catch(RemarshalException ex){
					return getHomeHandle();
				}finally{
					_releaseReply(in);
				}
			}catch(SystemException ex){
				throw Util.mapSystemException(ex);
			}
		}

		ServantObject so = _servant_preinvoke("_get_homeHandle", 
			( (jaasOpHomeClass == null) ? 
				jaasOpHomeClass = loadClass("selriren.beans.secusb.JAASOpHome") : jaasOpHomeClass));
		if(so == null)return getHomeHandle();
		try{
		selriren.beans.secusb.JAASOpHome so_servant = (selriren.beans.secusb.JAASOpHome)so.servant;
		return (javax.ejb.HomeHandle)Util.copyObject(so_servant.getHomeHandle(), _orb());
		}catch(Throwable thrown){
			java.lang.Throwable ex = 
				(java.lang.Throwable)Util.copyObject(thrown, _orb());
			throw Util.wrapException(ex);
		}finally{
			_servant_postinvoke(so);
		}
	}

	/**
	 * The operation name includes the parameter type to tell the two remove overloads apart on the
	 * wire.
	 */
	public void remove(java.lang.Object p0) throws java.rmi.RemoteException, javax.ejb.RemoveException{
		if(!Util.isLocal(this)){
			try{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try{
					org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
					// The static type is Object, so the argument is written as a CORBA any, which
					// carries its own type information.
					Util.writeAny(out, p0);
					// There is no return value, so the reply is not read and in stays null on
					// success.
					_invoke(out);
				}catch(ApplicationException ex){
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = in.read_string();
					if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException)in.read_value((removeExceptionClass == null) ? 
							removeExceptionClass = loadClass("javax.ejb.RemoveException") : removeExceptionClass);
					throw new java.rmi.UnexpectedException(id);
				}catch(RemarshalException ex){
					// Retries the whole call; after it returns, the method ends through the
					// finally block.
					remove(p0);
				}finally{
					_releaseReply(in);
				}
			}catch(SystemException ex){
				throw Util.mapSystemException(ex);
			}
		}else{
			ServantObject so = _servant_preinvoke("remove__java_lang_Object", 
				( (jaasOpHomeClass == null) ? 
					jaasOpHomeClass = loadClass("selriren.beans.secusb.JAASOpHome") : jaasOpHomeClass));
			if(so == null){
				remove(p0);
				return;
			}
			try{
			selriren.beans.secusb.JAASOpHome so_servant = (selriren.beans.secusb.JAASOpHome)so.servant;
			// The argument is copied before the servant sees it, so changes the servant makes do
			// not reach the caller's object.
			java.lang.Object p0_copy = Util.copyObject(p0, _orb());
			so_servant.remove(p0_copy);
			}catch(Throwable thrown){
				java.lang.Throwable ex = 
					(java.lang.Throwable)Util.copyObject(thrown, _orb());
				if(ex instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)ex;
				throw Util.wrapException(ex);
			}finally{
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same flow as remove(Object), but the Handle is written as an abstract object rather than an
	 * any.
	 */
	public void remove(javax.ejb.Handle p0) throws java.rmi.RemoteException, javax.ejb.RemoveException{
		if(!Util.isLocal(this)){
			try{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try{
					org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
					Util.writeAbstractObject(out, p0);
					_invoke(out);
				}catch(ApplicationException ex){
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = in.read_string();
					if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException)in.read_value((removeExceptionClass == null) ? 
							removeExceptionClass = loadClass("javax.ejb.RemoveException") : removeExceptionClass);
					throw new java.rmi.UnexpectedException(id);
				}catch(RemarshalException ex){
					remove(p0);
				}finally{
					_releaseReply(in);
				}
			}catch(SystemException ex){
				throw Util.mapSystemException(ex);
			}
		}else{
			ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", 
				( (jaasOpHomeClass == null) ? 
					jaasOpHomeClass = loadClass("selriren.beans.secusb.JAASOpHome") : jaasOpHomeClass));
			if(so == null){
				remove(p0);
				return;
			}
			try{
			selriren.beans.secusb.JAASOpHome so_servant = (selriren.beans.secusb.JAASOpHome)so.servant;
			// The copy is cast back to Handle so the servant receives the Handle overload.
			javax.ejb.Handle p0_copy = (javax.ejb.Handle)Util.copyObject(p0, _orb());
			so_servant.remove(p0_copy);
			}catch(Throwable thrown){
				java.lang.Throwable ex = 
					(java.lang.Throwable)Util.copyObject(thrown, _orb());
				if(ex instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)ex;
				throw Util.wrapException(ex);
			}finally{
				_servant_postinvoke(so);
			}
		}
	}

}
