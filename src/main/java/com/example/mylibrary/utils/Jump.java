/*
 * Starts an activity by class from the given context and copies an optional Bundle into the intent
 * as extras.
 */
package com.example.mylibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Jump {

    public static void forward(Context context, Class<?> cls) {
        forward(context, cls, null);
    }

    public static void forward(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // A null bundle adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
