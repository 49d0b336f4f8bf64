package belvira.codecs;

/**
 * Xls options class.
 */
public class CodecsXlsOptions {
    private CodecsXlsLoadOptions load;

    /**
     * A constructor.
     *
     * @param ocodecsOptions an options
     */
    CodecsXlsOptions(final CodecsOptions ocodecsOptions) {
        load = new CodecsXlsLoadOptions(ocodecsOptions);
    }

    /**
     * A method to perform a deep copy of the Xls options object.
     *
     * @param ocodecsOptions an options
     * @return A new CodecsXlsOptions instance which is a deep copy of the given instance.
     */
    CodecsXlsOptions copy(final CodecsOptions ocodecsOptions) {
        // The constructor's load options are replaced at once by a copy of this instance's load
        // options.
        final CodecsXlsOptions ocodecsXlsOptions = new CodecsXlsOptions(ocodecsOptions);
        // The load options are copied against the given options rather than shared with this
        // instance.
        ocodecsXlsOptions.setLoad(getLoad().copy(ocodecsOptions));
        return ocodecsXlsOptions;
    }

    private void setLoad(final CodecsXlsLoadOptions load) {
        this.load = load;
    }

    public CodecsXlsLoadOptions getLoad() {
        return load;
    }
}
