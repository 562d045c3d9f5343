/*
 * Describes ApiResponse<T> for one runtime type T, with no owner type; FlowCallAdapter returns it
 * as the response type Retrofit uses to convert bodies.
 */
package app.flow2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.response.ApiResponse;

public final class ParameterizedTypeImpl implements ParameterizedType {
  public final Type[] typeArguments;

  public ParameterizedTypeImpl(Type type) {
    this.typeArguments = new Type[] {type};
  }

  @Override
  public final Type getOwnerType() {
    return null;
  }

  @Override
  public final Type[] getActualTypeArguments() {
    return this.typeArguments;
  }

  @Override
  public final Type getRawType() {
    return ApiResponse.class;
  }
}
