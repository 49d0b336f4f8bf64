package app.telemetry;

import com.dranenor.speedtestengine.reporting.dao.ReportDao;

import de.greenrobot.dao.DaoException;

import java.util.Date;

/**
 * Persisted report row. The session and DAO are transient, so Java serialization leaves them out
 * and they must be reattached with setSession.
 */
public class ReportEntity {
	
	private int count;
	private int state;
	private int attempts;
	private Long id;
	private String key;
	private Date eventTime;
	private Date startedAt;
	private String payload;
	private transient ReportDaoSession session;
	/** Used for active entity operations. */
	private transient ReportDao dao;

	/**
	 * Arguments go in the order id, key, state, startedAt, eventTime, payload, attempts, count,
	 * which differs from the field order.
	 */
	public ReportEntity(Long id,
			String key,
			int state,
			Date startedAt,
			Date eventTime,
			String payload,
			int attempts,
			int count) {
		this.id = id;
		this.key = key;
		this.state = state;
		this.startedAt = startedAt;
		this.eventTime = eventTime;
		this.payload = payload;
		this.attempts = attempts;
		this.count = count;
	}

	/**
	 * Leaves numbers at zero and references at null, with no session attached, so save() and
	 * remove() throw until setSession is called.
	 */
	public ReportEntity() {
	}

	/** Attaches the entity to a session and takes its DAO, or detaches it when null. */
	public void setSession(ReportDaoSession session) {
		this.session = session;
		dao = session != null ? session.getReportDao() : null;
	}

	/** Updates this entity through its DAO; fails if the entity is detached. */
	public void save() {
		if (dao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		dao.update(this);
	}

	/** Deletes this entity through its DAO; fails if the entity is detached. */
	public void remove() {
		if (dao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		dao.delete(this);
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public Date getEventTime() {
		return eventTime;
	}

	public void setEventTime(Date eventTime) {
		this.eventTime = eventTime;
	}

	public Date getStartedAt() {
		return startedAt;
	}

	public void setStartedAt(Date startedAt) {
		this.startedAt = startedAt;
	}

	public String getPayload() {
		return payload;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getAttempts() {
		return attempts;
	}

	public void setAttempts(int attempts) {
		this.attempts = attempts;
	}

}
