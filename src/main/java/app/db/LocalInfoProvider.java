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

@kotlin.Metadata(
   d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004",
   d2 = {"Lcom/tortetix/tagthai/db/LocalInfoProvider;", "", "()V", "Companion", "app_serverUatRelease"},
   mv = {1, 1, 13}
)
public final class LocalInfoProvider {
   public static final LocalInfoProvider.Companion companion = new LocalInfoProvider.Companion((DefaultConstructorMarker) null);

   // Loads the bundled JSON asset lists.
   @kotlin.Metadata(
      d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u001e\u0010\t\u001a\u0012\u0012\u0004\u0012\u00020\n0\u0004j\b\u0012\u0004\u0012\u00020\n`\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u001e\u0010\u000b\u001a\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u00062\u0006\u0010\u0007\u001a\u00020\b\u00a8\u0006\r",
      d2 = {"Lcom/tortetix/tagthai/db/LocalInfoProvider$Companion;", "", "()V", "getAirPortDataFromJson", "Ljava/util/ArrayList;", "Lcom/tortetix/tagthai/model/entities/AirportModel;", "Lkotlin/collections/ArrayList;", "context", "Landroid/content/Context;", "getAirlineDataFromJson", "Lcom/tortetix/tagthai/model/entities/AirlineModel;", "getCityDataFromJson", "Lcom/tortetix/tagthai/model/businessmodel/CityModel;", "app_serverUatRelease"},
      mv = {1, 1, 13}
   )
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
