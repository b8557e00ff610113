/*
 * Pairs a response object with the TypeInfo it is expected to have; both are required to be
 * non-null.
 */
package network.client;

import app.bodyfat.ScreenComposables;

import network.reflect.TypeInfo;

public final class HttpResponseContainer {
    public final TypeInfo expectedType;
    public final Object response;

    public HttpResponseContainer(TypeInfo expectedType, Object response) {
        // Both checks run before assignment, so hashCode can dereference both fields without null
        // handling.
        ScreenComposables.checkParameterNotNull(expectedType, "expectedType");
        ScreenComposables.checkParameterNotNull(response, "response");
        this.expectedType = expectedType;
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResponseContainer)) {
            return false;
        }
        HttpResponseContainer httpResponseContainer = (HttpResponseContainer) obj;
        if (!ScreenComposables.areEqual(this.expectedType, httpResponseContainer.expectedType)) {
            return false;
        }
        if (!ScreenComposables.areEqual(this.response, httpResponseContainer.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // An expectedType hash of 2 and a response hash of 5 give 2*31 + 5 = 67; both fields also
        // feed equals, so equal containers hash alike.
        return this.response.hashCode() + (this.expectedType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ")";
    }
}
