/*
 * Collects, for each field of a bean class carrying a given annotation type, the string form of
 * every element of that annotation, keyed by element name and then by field name. Element methods
 * are read once from the annotation type and reused for each matching field.
 */
package app.util;

import annotations.Annotation;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AnnotationScanner {

	public static Annotation scanAnnotations(Class<? extends java.lang.annotation.Annotation> annotationClass,
			Class<?> beanClass, boolean getDetail) {
		Method[] methods = annotationClass.getDeclaredMethods();
		Annotation annotation = new Annotation();
		try {
			// Get declared fields in detail mode, public fields otherwise
			Field[] fields = getDetail ? beanClass.getDeclaredFields() : beanClass.getFields();

			for (Field field : fields) {

				// Check whether property has a annotation or not
				field.setAccessible(getDetail);
				if (field.isAnnotationPresent(annotationClass)) {

					Annotation proprietySupport = new Annotation();

					java.lang.annotation.Annotation currentAnnotation = field.getAnnotation(annotationClass);

					// Put attributes to proprietySupport
					for (Method method : methods) {
						// The element is looked up by name on the runtime annotation instance so
						// invoking it returns this field's value; any exception here ends the
						// whole scan, keeping only fields already done.
						Method annotMethod = currentAnnotation.getClass().getDeclaredMethod(method.getName());
						String value = annotMethod.invoke(currentAnnotation).toString();
						proprietySupport.put(method.getName(), value);
					}

					// Put property to result
					if (proprietySupport.size() > 0) {
						annotation.put(field.getName(), proprietySupport);
					}

				}

			}
		} catch (Exception e) {
			ThrowableExtension.printStackTrace(e);
		}

		return annotation;
	}
}
