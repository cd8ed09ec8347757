/*
 * Turns a JSON value into a Date for Gson. A number is read as seconds since the epoch. A string
 * is tried with the pattern in the default locale, then with the same pattern in US English, and
 * last as ISO 8601, and the first success wins. A value that is not a primitive, such as an
 * object, an array or JSON null, gives null.
 */
package im.mixbox.magnet.data.process;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.internal.bind.util.ISO8601Utils;

public class DateDeserializer implements JsonDeserializer<Date> {

    private final DateFormat localFormat;
    private final DateFormat enUsFormat;

    public DateDeserializer(String pattern) {
        enUsFormat = new SimpleDateFormat(pattern, Locale.US);
        localFormat = new SimpleDateFormat(pattern);
    }

    private Date deserializeToDate(JsonElement json) {
        // SimpleDateFormat keeps mutable state, so all three attempts run under one lock on
        // localFormat. That lock also guards enUsFormat, since both private formatters are used
        // only inside this block.
        synchronized (localFormat) {
            try {
                return localFormat.parse(json.getAsString());
            } catch (ParseException e) {
            }
            try {
                return enUsFormat.parse(json.getAsString());
            } catch (ParseException e) {
            }
            try {
                // Last resort: parse as ISO 8601
                return ISO8601Utils.parse(json.getAsString(), new ParsePosition(0));
            } catch (ParseException e) {
                // Reached only when all three parsers fail; the message is the raw input and only
                // the ISO 8601 failure is kept as the cause.
                throw new JsonSyntaxException(json.getAsString(), e);
            }
        }
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (!json.isJsonPrimitive()) {
            return null;
        }
        if (((JsonPrimitive) json).isNumber()) {
            // Whole seconds are scaled to milliseconds, so 1500000000 becomes 1500000000000 ms; a
            // fraction such as 1.9 is cut to 1 second before scaling.
            return new Date(json.getAsNumber().longValue() * 1000L);
        } else {
            return deserializeToDate(json);
        }
    }
}
