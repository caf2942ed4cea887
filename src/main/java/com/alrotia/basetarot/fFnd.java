/*
 * Static helpers: two routines that draw distinct random indexes, an in-place array shuffle, and
 * three connectivity checks. Paso3 uses getRnd to pick its three cards; the HTTP probes contact
 * the server only after haveNetworkConnection reports a connected Wi-Fi or mobile network.
 */
package com.alrotia.basetarot;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Random;

public class fFnd {

	public static int[] getRnd2(int Max ,int Tam){
		Random gen = new Random();
		int[] tmpArray = new int[Max];
		    // Each new draw is compared with the earlier slots; on a repeat, i-- plus the loop's
		    // i++ redraws the same slot. E.g. Max 3, Tam 22 drawing 5, 9, 5 keeps 5 and 9 and
		    // draws slot 2 again. Max must not exceed Tam, or no distinct value remains and the
		    // loop never ends.
		    for(int i = 0; i < Max; i++){
		      int rnd = gen.nextInt(Tam);
		      tmpArray[i] = rnd;
		      for (int x=0; x<i;x++){
		        if(tmpArray[x] == rnd){
		          i--;
		          break;
		        }
		      }
		    }
		return tmpArray;
	}
	// Returns Max distinct random indexes below Tam; a repeated value is drawn again
	public static int[] getRnd(int Max ,int Tam){
		Random gen = new Random();
		int[] tmpArray = new int[Max];			
				// Slot 0 is filled before the loop, so Max must be at least 1.
				tmpArray[0]=gen.nextInt(Tam);
			for (int i=1;i<Max;i++){
				 tmpArray[i]=gen.nextInt(Tam);	
				
				 for (int x=0;x<i;x++){
					 if(tmpArray[i]==tmpArray[x])i--;
				 }
			} 
		return tmpArray;
	}
			
	  public static void shuffleArray(String[] ar)
	  {
	    Random rnd = new Random();
	    // Walks from the last index down, swapping each element with a random one at or below it;
	    // an empty array never enters the loop.
	    for (int i = ar.length - 1; i >= 0; i--)
	    {
	      int index = rnd.nextInt(i + 1);
	      // Simple swap
	      String a = ar[index];
	      ar[index] = ar[i];
	      ar[i] = a;
	    }
	  }
	  
	  
		public static boolean haveNetworkConnection(Context context) 
		  {
		      boolean haveConnectedWifi = false;
		      boolean haveConnectedMobile = false;
		      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		      @SuppressWarnings("deprecation")
			NetworkInfo[] netInfo = cm.getAllNetworkInfo();
		      // Only networks typed WIFI or MOBILE count; other connected types are ignored.
		      for (NetworkInfo ni : netInfo) {
		          if (ni.getTypeName().equalsIgnoreCase("WIFI"))
		              if (ni.isConnected())
		                  haveConnectedWifi = true;
		          if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
		              if (ni.isConnected())
		                  haveConnectedMobile = true;
		      }
		      return haveConnectedWifi || haveConnectedMobile;
		  }
		
		public static boolean HayInternet(Context context){
			HttpURLConnection urlc;
			 boolean Enc=false;
			 if (haveNetworkConnection(context)){
			 try {
			     urlc = (HttpURLConnection) (new URL("http://www.google.com").openConnection());
			     urlc.setRequestProperty("User-Agent", "Test");
			     urlc.setRequestProperty("Connection", "close");
			     try {
						// Timeouts of 300 ms to connect and 400 ms to read keep the probe short; a
						// connect timeout returns false, and any other IOException leaves Enc
						// false.
						urlc.setConnectTimeout(300);
						urlc.setReadTimeout(400);
			             urlc.connect();
				} catch (SocketTimeoutException e) {
					return Enc;
			    }

			     Enc =  (urlc.getResponseCode() == HttpURLConnection.HTTP_OK);
			     urlc.disconnect();
			 } catch (IOException e) {
			}
		}

			 return Enc; 
			 }
		
		public static boolean HI(Context context){
			  boolean HayInternet = haveNetworkConnection(context);
			  
			  try{
			  if (HayInternet)
			  {
			      URL url =new URL("http://www.google.com");
			      HttpURLConnection urlc = (HttpURLConnection)url.openConnection();
			      urlc.setInstanceFollowRedirects(true);
			      urlc.connect();
			      int status = urlc.getResponseCode();
			      // Any 2xx status counts as online, with redirects followed and the connection's
			      // default timeouts.
			      if ((status < 200) || (status >= 300))
			      {
			          urlc.disconnect();
			          return false;
			      }
			      else
			      {
			          urlc.disconnect();
			          return true;
			      }
			  }
			  else
			      return false;
			  }
			catch (IOException e) {
			  return false;
			  }
		}
		
}
