/*
 * Validates type, state and count values, then writes each change straight through to the wrapped
 * ReportEntity. Every save goes through the entity's DAO, so the entity must be attached. Payloads
 * are stored as compact JSON strings and parsed back into a JSONObject when read.
 */
package app.telemetry;

import com.dranenor.tools.logging.ErrorReporter;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a {@link ReportEntity} and writes each change made through it back
 * to the entity's DAO.
 **/
public class ReportEditor {

	private final ReportEntity entity;

	public ReportEditor(ReportEntity entity) {
		this.entity = entity;
	}

	/**
	 * Accepts only the integers 0 through 10 and throws IllegalArgumentException for any other
	 * value.
	 */
	public static void validateType(int type) {
		switch (type) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 7:
			case 8:
			case 6:
			case 5:
			case 9:
			case 10:
				return;
			default:
				throw new IllegalArgumentException("Invalid type=" + type);
		}
	}

	public void setState(int state) {
		if (state != 0
				&& state != 1
				&& state != 2) {
			throw new IllegalArgumentException("Invalid state=" + state);
		}
		entity.setState(state);
		entity.save();
	}

	public void setCount(int count) {
		if (count < 0) {
			throw new IllegalArgumentException("Count < 0");
		}
		entity.setCount(count);
		entity.save();
	}

	public int getCount() {
		return entity.getCount();
	}

	public void setPayload(JSONObject payload) {
		String serialized = null;
		if (payload != null) {
			try {
				// An indent of zero gives compact text. If serializing fails, the error is
				// reported and a null payload is saved.
				serialized = payload.toString(0);
			}
			catch (JSONException e) {
				ErrorReporter.report(e);
			}
		}
		entity.setPayload(serialized);
		entity.save();
	}

	/**
	 * Never returns null: a missing or unparseable payload yields a new empty JSONObject, so
	 * callers cannot tell either case from a stored empty payload.
	 */
	public JSONObject getPayload() {
		String serialized = entity.getPayload();
		if (serialized == null) {
			return new JSONObject();
		}
		try {
			return new JSONObject(serialized);
		}
		catch (JSONException e) {
			ErrorReporter.report(e);
		}
		return new JSONObject();
	}

	public void setEventTime(Date eventTime) {
		entity.setEventTime(eventTime);
		entity.save();
	}

	public void save() {
		entity.save();
	}

	/**
	 * Deletes the stored row through the DAO; this throws if the entity is detached.
	 */
	public void delete() {
		entity.remove();
	}

	public Long getId() {
		return entity.getId();
	}

	public String getKey() {
		return entity.getKey();
	}

	public int getAttempts() {
		return entity.getAttempts();
	}
}
