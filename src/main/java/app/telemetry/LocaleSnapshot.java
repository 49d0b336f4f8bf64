/*
 * Models a named snapshot of locale settings, made of a default language tag and a list of
 * available tags, and picks how to collect it by SDK level. create(Context) returns a factory, and
 * its createSnapshot() fills a Builder and builds the snapshot. Below API 24 only
 * Locale.getDefault() is reported; otherwise every locale in the Context's resource configuration
 * is read.
 */
package app.telemetry;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Snapshot of the device's locale settings.
 */
public abstract class LocaleSnapshot extends ModelBase implements Nameable {

	public static abstract class Builder extends NameBuilder {

		public abstract Builder setAvailable(List<String> available);

		public abstract Builder setDefaultLocale(String defaultLocale);

		public abstract LocaleSnapshot build();

	}

	public static abstract class ReportFactory {

		private final Context context;

		public ReportFactory(Context context) {
			this.context = context;
		}

		public abstract LocaleSnapshot createSnapshot();

		public Builder builder() {
			return new LocaleReport.Builder();
		}

		public Context getContext() {
			return context;
		}

	}

	public static final class SingleLocaleFactory extends ReportFactory {

		private SingleLocaleFactory(Context context) {
			super(context);
		}

		@Override
		public LocaleSnapshot createSnapshot() {
			// The default locale's tag serves as both the default and the only available entry;
			// for example, a device set to en-US yields default en-US and available [en-US].
			return ((Builder) builder()
					.setNameFromClass(Locale.class))
					.setDefaultLocale(Locale.getDefault().toLanguageTag())
					.setAvailable(Collections.singletonList(Locale.getDefault().toLanguageTag()))
					.build();
		}

	}

	public static final class LocaleListFactory extends ReportFactory {

		private LocaleListFactory(Context context) {
			super(context);
		}

		@Override
		public LocaleSnapshot createSnapshot() {
			Configuration configuration = getContext().getResources().getConfiguration();
			LocaleList locales = configuration.getLocales();

			List<String> availableTags = new ArrayList<>();
			// Keeps the configuration's order, so the first preferred locale becomes the default.
			for (int i = 0; i < locales.size(); i++) {
				availableTags.add(locales.get(i).toLanguageTag());
			}

			// Needs a non-empty LocaleList, because the first tag becomes the default; with fr-FR
			// then en-US, the default is fr-FR and both tags are listed.
			return ((Builder) builder()
					.setNameFromClass(locales.getClass()))
					.setDefaultLocale(availableTags.get(0))
					.setAvailable(availableTags)
					.build();
		}

	}

	public abstract String getLanguageTag();

	public abstract List getLocales2();

	/**
	 * Picks a factory for the running SDK level; LocaleList is only
	 * available from API 24.
	 */
	public static LocaleSnapshot.ReportFactory create(Context context) {
		if (BuildVersion.sdkVersion < 24) {
			return new SingleLocaleFactory(context);
		}
		else {
			return new LocaleListFactory(context);
		}
	}

	public static TypeAdapter typeAdapter(Gson gson) {
		return new LocaleReportValue.LocaleReportTypeAdapter(gson);
	}

}
