package app.exec.impl;

import com.google.android.gms.internal.mlkit_common.wd;
import com.google.android.gms.internal.mlkit_vision_barcode.kf;
import com.google.android.gms.internal.mlkit_vision_common.xa;

public abstract class Defaults {

    public static final wd wdFactory = new wd(15);
    public static final kf kfFactory = new kf(15);
    public static final xa xaFactory = new xa(15);
}
