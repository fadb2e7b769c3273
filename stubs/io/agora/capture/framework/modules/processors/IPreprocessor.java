/* Stand-in for the Agora capture module's frame preprocessor (type only: the stand-in camera gives no frames). */
package io.agora.capture.framework.modules.processors;

public interface IPreprocessor {
}
