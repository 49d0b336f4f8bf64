package app.telemetry;

import java.util.Date;
import java.util.Map;

/**
 * Fields use survey names while getters use ReportRecord's generic names. The mapping is: response
 * is getVersionCode, questionId is getSignalLevel, questionLocaleId is getCellId, locale is
 * getNetworkType, questionParameters is getExtras, questionType is getLabel2, displayLocation is
 * getCarrierName, and timestamp is getCreatedAt.
 */
abstract class SurveyResponseReport extends ReportRecord {

    private final Date timestamp;
    private final int response;
    private final int questionId;
    private final Integer questionLocaleId;
    private final String locale;
    private final Map questionParameters;
    private final String questionType;
    private final String displayLocation;

    /**
     * timestamp, questionParameters and questionType must be non-null; the others may be null. The
     * Date and Map are kept by reference, so later changes to them alter equals and hashCode.
     */
    public SurveyResponseReport(Date timestamp, int response, int questionId, Integer questionLocaleId,
            String locale, Map questionParameters, String questionType, String displayLocation) {
        if (timestamp == null) {
            throw new NullPointerException("Null timestamp");
        }
        this.timestamp = timestamp;
        this.response = response;
        this.questionId = questionId;
        this.questionLocaleId = questionLocaleId;
        this.locale = locale;
        if (questionParameters == null) {
            throw new NullPointerException("Null questionParameters");
        }
        this.questionParameters = questionParameters;
        if (questionType == null) {
            throw new NullPointerException("Null questionType");
        }
        this.questionType = questionType;
        this.displayLocation = displayLocation;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ReportRecord with equal mapped values is equal, whatever its concrete class.
        if (o instanceof ReportRecord) {
            ReportRecord that = (ReportRecord) o;
            return timestamp.equals(that.getCreatedAt())
                    && response == that.getVersionCode()
                    && questionId == that.getSignalLevel()
                    && (questionLocaleId == null ? that.getCellId() == null
                            : questionLocaleId.equals(that.getCellId()))
                    && (locale == null ? that.getNetworkType() == null : locale.equals(that.getNetworkType()))
                    && questionParameters.equals(that.getExtras())
                    && questionType.equals(that.getLabel2())
                    && (displayLocation == null ? that.getCarrierName() == null
                            : displayLocation.equals(that.getCarrierName()));
        }
        return false;
    }

    @Override
    public String getCarrierName() {
        return displayLocation;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields in the same order as equals, with null fields contributing 0.
        int h = 1;
        h *= 1000003;
        h ^= timestamp.hashCode();
        h *= 1000003;
        h ^= response;
        h *= 1000003;
        h ^= questionId;
        h *= 1000003;
        h ^= (questionLocaleId == null) ? 0 : questionLocaleId.hashCode();
        h *= 1000003;
        h ^= (locale == null) ? 0 : locale.hashCode();
        h *= 1000003;
        h ^= questionParameters.hashCode();
        h *= 1000003;
        h ^= questionType.hashCode();
        h *= 1000003;
        h ^= (displayLocation == null) ? 0 : displayLocation.hashCode();
        return h;
    }

    @Override
    public String getNetworkType() {
        return locale;
    }

    @Override
    public int getSignalLevel() {
        return questionId;
    }

    @Override
    public Integer getCellId() {
        return questionLocaleId;
    }

    @Override
    public Map getExtras() {
        return questionParameters;
    }

    @Override
    public String getLabel2() {
        return questionType;
    }

    @Override
    public int getVersionCode() {
        return response;
    }

    @Override
    public Date getCreatedAt() {
        return timestamp;
    }

    @Override
    public String toString() {
        return StringConcat.appendPair(new StringBuilder("SurveyResponseReport{timestamp=")
                .append(timestamp).append(", response=").append(response)
                .append(", questionId=").append(questionId).append(", questionLocaleId=").append(questionLocaleId)
                .append(", locale=").append(locale)
                .append(", questionParameters=").append(questionParameters).append(", questionType=")
                .append(questionType).append(", displayLocation="), displayLocation, "}");
    }
}
