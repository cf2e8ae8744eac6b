/*
 * Sends SOAP 1.1 requests through ksoap2 to a game service and a notification service, and turns
 * each reply into a NotificationsBO or a boolean. Each public call builds a request, an envelope
 * and a transport into the shared fields. It then adds credential parameters and its own
 * parameters, calls the endpoint, reads the body, and clears the fields through
 * unIntializeService. Because this per-call state lives in instance fields, two calls running at
 * once on one instance would overwrite each other's request. Failures clear the fields and rethrow
 * the original exception.
 */
package is.christmas.santaclaus.games.Utility;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class WebServiceCaller
{

	/**
	 * These fields hold the in-flight request, envelope, transport and last parsed reply; each
	 * call reassigns them, so they are only meaningful between setup and cleanup.
	 */
	SoapObject Request = null;
	PropertyInfo property = null;
	SoapSerializationEnvelope envelope = null;
	AndroidHttpTransport androidHttpTransport = null;
	SoapObject response = null;
	SoapPrimitive prem = null;

	/**
	 * Prepares Request, envelope and transport for the game-service method named Method; it must
	 * run before addAuthenticationProperties, which adds to Request.
	 */
	void intializeService(String Method) throws Exception
	{
		try
		{
			Request = new SoapObject("http://game-service.example/webservices/", Method);
			envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			androidHttpTransport = new AndroidHttpTransport(Constants.gameServiceUrl());
			// With dotNet set, ksoap2 writes parameters in the namespace-qualified form that .NET
			// services expect.
			envelope.dotNet = true;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Drops references to all per-call objects after a call finishes or fails.
	 */
	void unIntializeService() throws Exception
	{
		try
		{
			Request = null;
			property = null;
			envelope = null;
			androidHttpTransport = null;
			response = null;
			prem = null;
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Builds its request inline against the notification service rather than through
	 * intializeService, and uses its own credential pair. It returns null when the reply is null
	 * or has no entries; otherwise it returns one NotificationsBO.
	 */
	public NotificationsBO getNotifications(NotificationParametersBO notificationparams) throws Exception
	{
		NotificationsBO notification = null;
		try
		{
			Request = new SoapObject("http://notify-service.example/webservices/", "getNotifications");
			envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			androidHttpTransport = new AndroidHttpTransport(Constants.notificationServiceUrl());
			envelope.dotNet = true;

			property = new PropertyInfo();
			property.setName("authUser");
			property.setValue(Constants.Webservice_AuthUser.EzeeQuotesWebserviceUser);
			property.setType(Constants.Webservice_AuthUser.Webservice_AuthUser_Params.WebserviceAuthUserType);
			Request.addProperty(property);

			property = new PropertyInfo();
			property.setName("authPassword");
			property.setValue(Constants.Webservice_AuthUser.EzeeQuotesWebservicePassword);
			property.setType(Constants.Webservice_AuthUser.Webservice_AuthUser_Params.WebserviceAuthPasswordType);
			Request.addProperty(property);

			property = new PropertyInfo();
			property.setName("notificationparams");
			property.setValue(notificationparams);
			// The SOAP type comes from the argument's runtime class, so a null argument throws
			// NullPointerException here; the catch below clears the fields and rethrows it.
			property.setType(notificationparams.getClass());
			Request.addProperty(property);

			envelope.setOutputSoapObject(Request);

			// This mapping lets ksoap2 serialize the argument as NotificationParametersBO in the
			// service namespace.
			envelope.addMapping("http://notify-service.example/webservices/", "NotificationParametersBO", notificationparams.getClass());

			androidHttpTransport.call("http://notify-service.example/webservices/getNotifications", envelope);
			// getResponse gives the body's result object, whose children are the individual
			// notification entries.
			response = (SoapObject) envelope.getResponse();
			if (response != null)
			{
				if (response.getPropertyCount() > 0)
				{
					// Every entry overwrites the same object, so the last one wins
					notification = new NotificationsBO();
					for (int i = 0; i < response.getPropertyCount(); i++)
					{
						SoapObject soapObj = (SoapObject) response.getProperty(i);

						prem = (SoapPrimitive) soapObj.getProperty("NotificationId");
						// A non-numeric id makes parseLong throw NumberFormatException, which goes
						// to the catch block.
						notification.setnotificationId(Long.parseLong(prem.toString()));

						prem = (SoapPrimitive) soapObj.getProperty("Notification");
						notification.setnotification(prem.toString());

						prem = (SoapPrimitive) soapObj.getProperty("Link");
						notification.setlink(prem.toString());

						prem = (SoapPrimitive) soapObj.getProperty("IconLink");
						notification.seticonlink(prem.toString());

						// Notification text of exactly "." marks the notification inactive; any
						// other text, such as "Sale", leaves it active.
						if (notification.getnotification().equals("."))
						{
							notification.setInactive(true);
						}
						else
						{
							notification.setInactive(false);
						}

					}
					// Cleanup runs here and for a null reply; a reply with zero entries reaches
					// neither call, so the fields stay set and null is returned.
					unIntializeService();
				}

			}
			else
			{
				unIntializeService();
			}

		}
		catch (Exception ex)
		{
			unIntializeService();
			throw ex;
		}

		return notification;
	}

	/**
	 * Returns true only when the first value in the reply body is the text "true". Every argument
	 * must be non-null, because its getClass() supplies the SOAP type.
	 */
	public boolean userInfo(String UUID, String Country, String OSVersion, String ApiLevel, String device, String UserInstallationDate, String mobile) throws Exception
	{
		try
		{
			boolean result = false;
			intializeService("userInfo");
			addAuthenticationProperties();
			property = new PropertyInfo();
			property.setName("UUID");
			property.setValue(UUID);
			property.setType(UUID.getClass());
			Request.addProperty(property);

			property = new PropertyInfo();
			property.setName("Country");
			property.setValue(Country);
			property.setType(Country.getClass());
			Request.addProperty(property);

			property = new PropertyInfo();
			property.setName("OSVersion");
			property.setValue(OSVersion);
			property.setType(OSVersion.getClass());
			Request.addProperty(property);

			property = new PropertyInfo();
			property.setName("ApiLevel");
			property.setValue(ApiLevel);
			property.setType(ApiLevel.getClass());
			Request.addProperty(property);

			property = new PropertyInfo();
			property.setName("device");
			property.setValue(device);
			property.setType(device.getClass());
			Request.addProperty(property);

			property = new PropertyInfo();
			property.setName("UserInstallationDate");
			property.setValue(UserInstallationDate);
			property.setType(UserInstallationDate.getClass());
			Request.addProperty(property);

			property = new PropertyInfo();
			property.setName("mobile");
			property.setValue(mobile);
			property.setType(mobile.getClass());
			Request.addProperty(property);

			envelope.setOutputSoapObject(Request);
			androidHttpTransport.call("http://game-service.example/webservices/userInfo", envelope);
			// bodyIn is the whole response body object, so property 0 is the method's result
			// value.
			response = (SoapObject) envelope.bodyIn;
			if (response != null)
			{
				if (response.getPropertyCount() > 0)
				{
					prem = (SoapPrimitive) response.getProperty(0);
					// The comparison is case-sensitive, so "True" yields false.
					if (prem.toString().equals("true"))
					{
						result = true;
					}
				}
				unIntializeService();
			}
			else
			{
				unIntializeService();
				result = false;
			}
			return result;
		}
		catch (Exception ex)
		{
			unIntializeService();
			throw ex;
		}
	}

	/**
	 * Wraps every ExceptionBO in a nested "exp" element and returns whether the service answered
	 * "true". An empty array sends an empty "exp" element.
	 */
	public boolean syncExeption(ExceptionBO[] exp) throws Exception
	{
		try
		{
			boolean result = false;
			// The wrapper that collects one child element per exception before it is attached to
			// Request.
			SoapObject objexp = new SoapObject("http://game-service.example/webservices/", "exp");
			intializeService("syncException");
			
			addAuthenticationProperties();

			for (int y = 0; y < exp.length; y++)
			{
				SoapObject obj_inner = new SoapObject("http://game-service.example/webservices/", "ExceptionBO");
				property = new PropertyInfo();
				property.setName("exceptionId");
				property.setValue(exp[y].getExceptionId());
				property.setType(Long.class);
				obj_inner.addProperty(property);

				property = new PropertyInfo();
				property.setName("javaClass");
				property.setValue(exp[y].getJavaClass());
				property.setType(String.class);
				obj_inner.addProperty(property);

				property = new PropertyInfo();
				property.setName("message");
				property.setValue(exp[y].getMessage());
				property.setType(String.class);
				obj_inner.addProperty(property);

				property = new PropertyInfo();
				property.setName("pictures");
				property.setValue(exp[y].getlinks());
				property.setType(String.class);
				obj_inner.addProperty(property);

				property = new PropertyInfo();
				property.setName("debugInfo");
				property.setValue(exp[y].getDebugInfo());
				property.setType(String.class);
				obj_inner.addProperty(property);

				property = new PropertyInfo();
				property.setName("appVersion");
				// The suffix is appended to every version; for example, "1.2" is sent as "1.2 -
				// 5".
				property.setValue(exp[y].getAppVersion() + " - " + "5");
				property.setType(String.class);
				obj_inner.addProperty(property);

				property = new PropertyInfo();
				property.setName("creationDate");
				property.setValue(exp[y].getCurrentDate());
				property.setType(String.class);
				obj_inner.addProperty(property);

				property = new PropertyInfo();
				property.setName("status");
				// Every entry is sent with status 3, whatever the ExceptionBO holds.
				property.setValue(3);
				property.setType(Integer.class);
				obj_inner.addProperty(property);

				property = new PropertyInfo();
				property.setName("UUID");
				property.setValue(exp[y].getUUID());
				property.setType(String.class);
				obj_inner.addProperty(property);

				property = new PropertyInfo();
				property.setName("Country");
				property.setValue(exp[y].getCountry());
				property.setType(String.class);
				obj_inner.addProperty(property);

				// Giving every child the same name, ExceptionBO, makes the wrapper serialize as a
				// sequence of same-named elements.
				objexp.addProperty("ExceptionBO", obj_inner);
			}

			// Parameter order on the wire is authUser, authPassword, exp, then mobile.
			Request.addProperty("exp", objexp);

			property = new PropertyInfo();
			property.setName("mobile");
			property.setValue("Android");
			property.setType(String.class);
			Request.addProperty(property);

			envelope.setOutputSoapObject(Request);
			envelope.addMapping("http://game-service.example/webservices/", "ExceptionBO", ExceptionBO.class);
			androidHttpTransport.call("http://game-service.example/webservices/syncException", envelope);

			response = (SoapObject) envelope.bodyIn;
			if (response != null)
			{
				if (response.getPropertyCount() > 0)
				{
					// The result is read by its name, syncExceptionResult, rather than by position
					// as userInfo does.
					prem = (SoapPrimitive) response.getProperty("syncExceptionResult");
					if (prem.toString().equals("true"))
					{
						result = true;
					}
				}
				unIntializeService();
			}
			else
			{
				unIntializeService();
				result = false;
			}
			return result;
		}
		catch (Exception ex)
		{
			unIntializeService();
			throw ex;
		}
	}

	/**
	 * Adds authUser and authPassword as the first two parameters. Request must already exist from
	 * intializeService, otherwise this throws NullPointerException.
	 */
	private void addAuthenticationProperties() throws Exception
	{
		try
		{
			property = new PropertyInfo();
			property.setName("authUser");
			property.setValue(Constants.Webservice_AuthUser.WebserviceUser);
			property.setType(Constants.Webservice_AuthUser.Webservice_AuthUser_Params.WebserviceAuthUserType);
			Request.addProperty(property);

			property = new PropertyInfo();
			property.setName("authPassword");
			property.setValue(Constants.Webservice_AuthUser.WebservicePassword);
			property.setType(Constants.Webservice_AuthUser.Webservice_AuthUser_Params.WebserviceAuthPasswordType);
			Request.addProperty(property);
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	
}
