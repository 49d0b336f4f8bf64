package app.telemetry;

import java.util.Date;

/**
 * 타임스탬프가 있는 이벤트 인터페이스
 */
public interface TimestampedEvent extends ReportPayload {
    /**
     * Supplies the event's time for anything that needs it.
     */
    Date getDate();
}
