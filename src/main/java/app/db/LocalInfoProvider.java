package app.db;

import android.content.Context;

import app.model.airport.AirportModel;

import com.google.gson.Gson;
import com.tortetix.tagthai.model.businessmodel.CityModel;
import com.tortetix.tagthai.model.entities.AirlineModel;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocalInfoProvider {
   public static final LocalInfoProvider.Companion companion = new LocalInfoProvider.Companion((DefaultConstructorMarker) null);

   // Loads the bundled JSON asset lists.
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final ArrayList<AirportModel> getAirPortDataFromJson(Context context) {
         try {
            ArrayList<AirportModel> list;
            if(context != null) {
               InputStream stream = context.getAssets().open("airport.json");
               byte[] buffer = new byte[stream.available()];
               stream.read(buffer);
               stream.close();
               Charset charset = Charset.forName("UTF-8");
               Intrinsics.checkNotNullExpressionValue(charset, "Charset.forName(charsetName)");
               String json = new String(buffer, charset);
               Type type = (new AirportListType()).getType();
               list = (new Gson()).fromJson(json, type);
            } else {
               Intrinsics.throwNpe("context");
               throw null;
            }

            Intrinsics.checkNotNullExpressionValue(list, "gson");
            return list;
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      public final ArrayList<AirlineModel> getAirlineDataFromJson(Context context) {
         try {
            ArrayList<AirlineModel> list;
            if(context != null) {
               InputStream stream = context.getAssets().open("airline.json");
               byte[] buffer = new byte[stream.available()];
               stream.read(buffer);
               stream.close();
               Charset charset = Charset.forName("UTF-8");
               Intrinsics.checkNotNullExpressionValue(charset, "Charset.forName(charsetName)");
               String json = new String(buffer, charset);
               Type type = (new AirlineListType()).getType();
               list = (new Gson()).fromJson(json, type);
            } else {
               Intrinsics.throwNpe("context");
               throw null;
            }

            Intrinsics.checkNotNullExpressionValue(list, "gson");
            return list;
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      public final ArrayList<CityModel> getCityDataFromJson(Context context) {
         try {
            ArrayList<CityModel> list;
            if(context != null) {
               InputStream stream = context.getAssets().open("city.json");
               byte[] buffer = new byte[stream.available()];
               stream.read(buffer);
               stream.close();
               Charset charset = Charset.forName("UTF-8");
               Intrinsics.checkNotNullExpressionValue(charset, "Charset.forName(charsetName)");
               String json = new String(buffer, charset);
               Type type = (new CityListType()).getType();
               list = (new Gson()).fromJson(json, type);
            } else {
               Intrinsics.throwNpe("context");
               throw null;
            }

            Intrinsics.checkNotNullExpressionValue(list, "gson");
            return list;
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      // Rethrows any throwable, checked ones included, without declaring it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
