/*
 * Combines many unrelated callback, factory and storage roles, and each of them reads one delegate
 * field, target, whose type is set by the constructor used and recorded in kind. The master-key
 * constructor, reached through getInstance, stores a keystore-backed AES-256 GCM key. The
 * encrypted-file methods use that key to wrap plain file streams. Every other method casts target
 * to the type it needs, so calling it on an instance built for another role throws
 * ClassCastException.
 */
package keystore;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.b1_2;
import androidx.appcompat.widget.j2_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.internal.s_2;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.common.internal.w_2;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.brisavio.client.android.vpn.openvpn.OVPNService;

import e6.p_2;

import f.x0_2;

import f1.n0_2;

import g4.j_2;

import j.i_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

import k.b0_2;
import k.g_2;
import k.h_2;
import k.i0_2;
import k.m_2;
import k.o_2;
import k.q_2;

import l2.k_2;

import m0.h2_2;
import m0.u1_2;
import m0.v1_2;
import m0.w1_2;
import m0.x1_2;

import n0.d0_2;

import crypto.stream.r_2;

import t1.d_2;

import u2.e_2;
import u2.h0_2;
import u2.x_2;

public class SecureStorage
		implements j2_2, b0_2, b1_2, m_2, f0.m_2, d_2, d0_2, i3.a_2, x_2,
		u2.a_2, u2.c_2, o2.c_2, h0_2, com.google.android.gms.common.internal.d_2,
		s_2, com.google.android.gms.common.internal.c_2 {

	/**
	 * Volatile so that the unlocked first check in getInstance sees a fully built object.
	 */
	public static volatile SecureStorage instance;

	/**
	 * The second check, made inside the lock, stops two threads from both constructing. The
	 * service argument matters only on the call that creates the instance.
	 */
	public static SecureStorage getInstance(OVPNService oVPNService) {
		if (instance == null)
			synchronized (SecureStorage.class) {
				if (instance == null)
					instance = new SecureStorage(oVPNService);
			}
		return instance;
	}

	public SecureStorage(OVPNService oVPNService) {
		// A key failure is swallowed: target stays null, and createEncryptedFile then rejects
		// every call with IOException.
		this.kind = 0;
		try {
			// Purpose 3 is encrypt plus decrypt.
			KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
					.setBlockModes("GCM")
					.setEncryptionPaddings("NoPadding")
					.setKeySize(256)
					.build();
			z1.g_2 masterKeyBuilder = new z1.g_2(oVPNService);
			masterKeyBuilder.b(spec);
			this.target = masterKeyBuilder.a();
		} catch (Exception e) {
			va.Logger.log("initMasterCryptAlias() Error!");
			this.target = null;
		}
	}

	public final i_2 createEncryptedFile(OVPNService context, File directoryFile) throws IOException, GeneralSecurityException {
		// The cast here throws ClassCastException if target holds some other type.
		if (context == null || (androidx.appcompat.widget.x_2) this.target == null) {
			throw new IOException("getEncryptedFile() error!");
		}
		z1.a_2 fileBuilder = new z1.a_2(context, directoryFile, (androidx.appcompat.widget.x_2) this.target);
		r6.b_2.a();
		k6.a_2 managerBuilder = new k6.a_2();
		// The keyset uses the AES256_GCM_HKDF_4KB template, is stored under the two given names,
		// and is tied to the master key's android-keystore URI.
		managerBuilder.f = r_2.r("AES256_GCM_HKDF_4KB");
		managerBuilder.h(fileBuilder.a, "__androidx_security_crypto_encrypted_file_keyset__",
				"__androidx_security_crypto_encrypted_file_pref__");
		managerBuilder.g("android-keystore://" + fileBuilder.b);
		k6.b_2 keysetManager;
		// Only one thread builds a keyset manager at a time.
		synchronized (z1.a_2.c) {
			keysetManager = managerBuilder.a();
		}
		p_2 streamingAead = (p_2) keysetManager.a().b(p_2.class);
		return new i_2(directoryFile, streamingAead, fileBuilder.a);
	}

	public final z1.c_2 openEncryptedOutput(OVPNService context, File directoryFile) throws IOException, GeneralSecurityException {
		i_2 encryptedFile = createEncryptedFile(context, directoryFile);
		// Never overwrites, so callers must remove the file or pick another name.
		if (((File) encryptedFile.b).exists()) {
			throw new IOException("output file already exists, please use a new file: " + ((File) encryptedFile.b).getName());
		}
		FileOutputStream fileOutputStream = new FileOutputStream((File) encryptedFile.b);
		// The file name's UTF-8 bytes are given to the cipher here and again in
		// openEncryptedInput, so writer and reader must use the same name.
		OutputStream encryptedStream = ((p_2) encryptedFile.e).b(fileOutputStream, ((File) encryptedFile.b).getName().getBytes(StandardCharsets.UTF_8));
		return new z1.c_2(fileOutputStream.getFD(), encryptedStream);
	}

	public final z1.b_2 openEncryptedInput(OVPNService context, File directoryFile) throws IOException, GeneralSecurityException {
		i_2 encryptedFile = createEncryptedFile(context, directoryFile);
		if (!((File) encryptedFile.b).exists()) {
			throw new FileNotFoundException("file doesn't exist: " + ((File) encryptedFile.b).getName());
		}
		FileInputStream fileInputStream = new FileInputStream((File) encryptedFile.b);
		InputStream decryptedStream = ((p_2) encryptedFile.e).a(fileInputStream, ((File) encryptedFile.b).getName().getBytes(StandardCharsets.UTF_8));
		return new z1.b_2(fileInputStream.getFD(), decryptedStream);
	}

	/**
	 * Polls the kind 19 queue under its lock and makes a new buffer when the pool is empty, so it
	 * never returns null.
	 */
	public final s2.b_2 obtainBuffer() {
		s2.b_2 buffer;
		synchronized ((Queue) target) {
			buffer = (s2.b_2) ((Queue) target).poll();
		}
		if (buffer == null) {
			buffer = new s2.b_2();
		}
		return buffer;
	}

	// Keeps at most 10 buffers for reuse.
	public final void releaseBuffer(s2.b_2 buffer) {
		synchronized ((Queue) target) {
			// Buffers released beyond that limit are dropped, and offers and polls share one lock.
			if (((Queue) target).size() < 10) {
				((Queue) target).offer(buffer);
			}
		}
	}

	/**
	 * Steps back one page with smooth scrolling, for example from item 3 to item 2, but only if
	 * the provider's pager has C set. The index comes from the given view, while the move is made
	 * on the provider's own pager.
	 */
	@Override public final boolean g(View view) {
		ViewPager2 pager = (ViewPager2) view;
		k_2 accessibilityProvider = (k_2) this.target;
		int previousItem = pager.getCurrentItem() - 1;
		ViewPager2 viewPager = accessibilityProvider.e;
		if (viewPager.C) {
			viewPager.c(previousItem, true);
		}
		return true;
	}

	/**
	 * Sends the data as parcel call 1, then completes the task with null. If the send throws, the
	 * task is never completed.
	 */
	@Override public final void accept(Object obj, Object obj2) {
		w_2 data = (w_2) this.target;
		f_2 client = (i4.b_2) obj;
		TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
		zaa service = (i4.a_2) client.getService();
		Parcel parcel = service.zaa();
		zac.zac(parcel, data);
		service.zad(1, parcel);
		taskCompletionSource.setResult(null);
	}

	/**
	 * An i0_2 menu first gets c(false) called on its k() result, and the event then goes to
	 * callback e if one is set.
	 */
	@Override public final void b(o_2 menu, boolean allMenusAreClosing) {
		if (menu instanceof i0_2) {
			menu.k().c(false);
		}
		b0_2 callback = ((androidx.appcompat.widget.m_2) this.target).e;
		if (callback != null) {
			callback.b(menu, allMenusAreClosing);
		}
	}

	@Override public final void c(g4.b_2 result) {
		((com.google.android.gms.common.api.internal.p_2) this.target).c(result);
	}

	@Override public final int l(Object obj) {return ((e0.g_2) obj).b;}

	@Override public final void q() {q4.h_2.w.q();}

	/**
	 * Also records the code as the broadcast receiver's result code.
	 */
	@Override public final void s(int code, Object obj) {
		q4.h_2.w.s(code, obj);
		((ProfileInstallReceiver) target).setResultCode(code);
	}

	public final int kind;
	// Delegate whose type depends on kind.
	public Object target;

	/**
	 * The default branch picks by platform level: w1_2 from 30, v1_2 on 29 and u1_2 below, so SDK
	 * 28 gets u1_2. Kind 19 makes the buffer-pool queue.
	 */
	public SecureStorage(int kind) {
		this.kind = kind;
		switch(kind) {
			default:
				int sdk = Build.VERSION.SDK_INT;
				target = sdk >= 30 ? new w1_2() : sdk >= 29 ? new v1_2() : new u1_2();
				break;
			case 19:
				target = new ArrayDeque();
				break;
			case 23:
				target = new x0_2(this, 19);
				break;
			case 26:
				target = new x0_2((Object) null);
				break;
		}
	}
	/**
	 * The caller supplies target and must pick a kind that matches what the called methods cast it
	 * to.
	 */
	public SecureStorage(Object obj, int kind) {this.kind = kind;target = obj;}
	/**
	 * This constructor and the next three fix kinds 11, 8, 10 and 6. The first three of them
	 * choose their delegate by platform level.
	 */
	public SecureStorage(Uri uri, ClipDescription clipDescription, Uri uri2) {
		this.kind = 11;
		this.target = Build.VERSION.SDK_INT >= 25 ? new p0.e_2(uri, clipDescription, uri2) : new f.g_2(uri, clipDescription, uri2, 5);
	}
	public SecureStorage(ClipData data, int i) {
		this.kind = 8;
		this.target = Build.VERSION.SDK_INT >= 31 ? new m0.d_2(data, i) : new m0.f_2(data, i);
	}
	public SecureStorage(h2_2 insets) {
		this.kind = 10;
		int sdk = Build.VERSION.SDK_INT;
		this.target = sdk >= 30 ? new w1_2(insets) : sdk >= 29 ? new v1_2(insets) : new u1_2(insets);
	}
	public SecureStorage(s6.m_2 value) {
		this.kind = 6;
		target = value;
	}

	@Override public final Class a() {return InputStream.class;}
	@Override public final com.bumptech.glide.load.data.k_2 m(AssetManager assetManager, String str) {return new com.bumptech.glide.load.data.k_2(assetManager, str, 1);}
	@Override public final com.bumptech.glide.load.data.e_2 j(Uri uri) {return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 1);}
	@Override public void i(int i) {}
	@Override public void u(int i) {}
	@Override
	public final u2.w_2 d(u2.b0_2 factory) {
		switch(this.kind) {
			case 21: return new u2.b_2((AssetManager) target, this);
			case 23: return new e_2((x0_2) target, 1);
			case 25: return new u2.i0_2(this);
			default: return new v2.a_2((x0_2) target);
		}
	}
	@Override public final boolean n(Object obj) {return ((e0.g_2) obj).c;}
	@Override
	public final Object k() {
		switch(this.kind) {
			case 18: {
				e0.c_2 holder = (e0.c_2) target;
				return new q2.m_2((j_2) holder.b, (l0.d_2) holder.c);
			}
			default: try {
				return new s2.h_2(MessageDigest.getInstance("SHA-256"));
			} catch(NoSuchAlgorithmException e) {
				throw new RuntimeException(e);
			}
		}
	}
	@Override public final Object p(byte[] bytes) {return new ByteArrayInputStream(bytes);}
	@Override
	public final boolean w(Object obj, File file, o2.m_2 options) {
		InputStream inputStream = (InputStream) obj;
		r2.h_2 arrayPool = (r2.h_2) target;
		byte[] buffer = (byte[]) arrayPool.d(65536, byte[].class);
		boolean success = false;
		OutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(file);
			while (true) {
				int read = inputStream.read(buffer);
				if (read == -1) break;
				outputStream.write(buffer, 0, read);
			}
			outputStream.close();
			success = true;
		} catch (IOException e) {
			if (Log.isLoggable("StreamEncoder", 3)) {
				Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
			}
		} finally {
			// On every path the stream is closed again, which has no effect after success, and the
			// buffer goes back to the pool.
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException ignored) {}
			}
			arrayPool.h(buffer);
		}
		return success;
	}
	public final h2_2 x() {
		return ((x1_2) target).b();
	}
	@Override
	public final boolean o(o_2 menu){
		Object callback = this.target;
		if (((androidx.appcompat.widget.m_2) callback).c == menu) {
			return false;
		}
		androidx.appcompat.widget.m_2 presenter = (androidx.appcompat.widget.m_2) callback;
		((i0_2) menu).A.getClass();
		presenter.getClass();
		b0_2 nested = ((androidx.appcompat.widget.m_2) this.target).e;
		return nested != null ? nested.o(menu) : false;
	}
	@Override
	public final void e(o_2 menu, q_2 item) {
		Handler handler = ((k.i_2) this.target).r;
		h_2 nextInfo = null;
		handler.removeCallbacksAndMessages(null);
		int size = ((k.i_2) this.target).t.size();
		int index = 0;
		while (true) {
			if (index >= size) {
				index = -1;
				break;
			}
			if (menu == ((h_2) ((k.i_2) this.target).t.get(index)).b) {
				break;
			}
			index++;
		}
		if (index == -1) return;
		index++;
		if (index < ((k.i_2) this.target).t.size()) {
			nextInfo = (h_2) ((k.i_2) this.target).t.get(index);
		}
		g_2 runnable = new g_2(this, nextInfo, item, menu, 0);
		long uptimeMillis = SystemClock.uptimeMillis();
		((k.i_2) this.target).r.postAtTime(runnable, menu, uptimeMillis + 200L);
	}
	/**
	 * A status b of 0 fetches the remote service with the client's scopes. Any other status goes
	 * to the zzc listener, or is dropped when that listener is null.
	 */
	@Override public final void f(g4.b_2 result) {
		if (result.b == 0) {
			f_2 baseGmsClient = (f_2) this.target;
			baseGmsClient.getRemoteService(null, baseGmsClient.getScopes());
		} else if (f_2.zzc((f_2) this.target) != null) {
			f_2.zzc((f_2) this.target).c(result);
		}
	}
	@Override public final boolean r(o_2 menu, MenuItem menuItem) {
		((Toolbar) target).getClass();
		return false;
	}
	/**
	 * Unless a presenter exists and its i() is true, calls s() on each provider's a. The
	 * copy-on-write list tolerates changes made during the loop.
	 */
	@Override public final void v(o_2 menu) {
		androidx.appcompat.widget.m_2 presenter = ((Toolbar) target).a.E;
		if (!(presenter != null && presenter.i())) {
			for (n0_2 provider : (CopyOnWriteArrayList<n0_2>) ((Toolbar) target).R.c) {
				provider.a.s();
			}
		}
		((Toolbar) target).getClass();
	}
	/**
	 * Removes only runnables tokened with this menu, such as the delayed one posted from e.
	 */
	@Override public final void h(o_2 menu, MenuItem menuItem) {((k.i_2) target).r.removeCallbacksAndMessages(menu);}
}
