package app.errors;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * A failed call's Status carried as an exception.
 */
public class StatusException extends ApiException {
    public StatusException(Status status) {
        super(status);
    }
}
