/*
 * Holds an exception entry's class name and optional message, with value equality, hashing and a
 * short text form over both.
 */
package app.telemetry;

abstract class ErrorDescription extends ExceptionChain.ExceptionEntry {
    private final String className;
    private final String message;

    /**
     * The class name is required and the null check throws with the message Null cls; the message
     * may be null.
     */
    public ErrorDescription(String className, String message) {
        if (className == null) {
            throw new NullPointerException("Null cls");
        } else {
            this.className = className;
            this.message = message;
        }
    }

    /**
     * Equal to any ExceptionEntry with the same getClassName and getMessage, where a null message
     * matches only null; every mismatch falls through to the return false at the end.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ExceptionChain.ExceptionEntry)) {
            return false;
        } else {
            ExceptionChain.ExceptionEntry other = (ExceptionChain.ExceptionEntry)o;
            if (this.className.equals(other.getClassName())) {
                String message = this.message;
                if (message == null) {
                    if (other.getMessage() == null) {
                        return true;
                    }
                } else if (message.equals(other.getMessage())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Example: with a null message the XOR adds 0, so the result is (className.hashCode() ^
        // 1000003) * 1000003.
        int hash = (this.className.hashCode() ^ 1000003) * 1000003;
        String message = this.message;
        int messageHash;
        if (message == null) {
            messageHash = 0;
        } else {
            messageHash = message.hashCode();
        }

        return hash ^ messageHash;
    }

    @Override
    public String getClassName() {
        return this.className;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        String className = this.className;
        String message = this.message;
        StringBuilder builder = new StringBuilder();
        // Prints as Description{cls=X, message=Y}, with a null message shown as null.
        builder.append("Description{cls=");
        builder.append(className);
        builder.append(", message=");
        builder.append(message);
        builder.append("}");
        return builder.toString();
    }
}
