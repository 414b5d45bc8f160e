// Stand-in for the app's backend, written from the app's calls: REST under /api/ and socket.io on
// one port, and SNTP (for TrueTime) on the same port number over UDP. It keeps users, OTPs, chat
// messages and profiles in memory and takes matches and transactions from the data file it is
// started with:  node server.js DATA.json [PORT]
'use strict';

const crypto = require('crypto');
const dgram = require('dgram');
const fs = require('fs');
const http = require('http');
const Busboy = require('busboy');
const { Server } = require('socket.io');

const dataFile = process.argv[2];
const port = Number(process.argv[3] || process.env.PORT || 3737);
if (!dataFile) {
  console.error('usage: node server.js DATA.json [PORT]');
  process.exit(2);
}
const data = JSON.parse(fs.readFileSync(dataFile, 'utf8'));
const matches = data.matches || [];
const transactions = data.transactions || {};

const users = new Map();          // user_id -> user
const otps = new Map();           // mobile_no -> OTP
const uploads = new Map();        // file name -> { type, bytes }
const conversations = new Map();  // conv_id -> { matchId, messages (newest first) }
matches.forEach((match, index) => conversations.set(index + 1, { matchId: match.MatchId, messages: [] }));

const SESSION_EXPIRED = 'Your session has expired. Please login again.';

// Server date-times are UTC "yyyy-MM-dd HH:mm:ss", as the app reads them.
function utcNow() {
  return new Date().toISOString().replace('T', ' ').substring(0, 19);
}

// The screens' calls read status/msg; the view models' calls read success/message.
function answer(res, httpStatus, ok, message, result) {
  res.writeHead(httpStatus, { 'Content-Type': 'application/json' });
  res.end(JSON.stringify({ status: ok, msg: message, success: ok, message, code: httpStatus, result }));
}

function sendOtp(mobile) {
  const otp = String(crypto.randomInt(100000, 1000000));
  otps.set(mobile, otp);
  console.log(`OTP for ${mobile}: ${otp}`);
}

function checkOtp(body) {
  const mobile = String(body.mobile_no || '');
  if (!otps.has(mobile) || otps.get(mobile) !== String(body.otp || '')) return null;
  otps.delete(mobile);
  let user = [...users.values()].find((known) => known.mobile_no === mobile);
  if (!user) {
    user = { user_id: crypto.randomBytes(6).toString('hex'), user_name: `User ${mobile.slice(-4)}`,
      mobile_no: mobile, profile_pic: '' };
    users.set(user.user_id, user);
  }
  return user;
}

function validMobile(body) {
  return /^[0-9+]{10,15}$/.test(String(body.mobile_no || ''));
}

const routes = {
  'matches': (body, res) => answer(res, 200, true, '', matches),

  'chat/messages': (body, res) => {
    const convId = [...conversations.keys()].find((id) => conversations.get(id).matchId === String(body.MatchId));
    if (convId === undefined) return answer(res, 200, false, 'Match not found', null);
    const conversation = conversations.get(convId);
    answer(res, 200, true, '', { chat_arr: conversation.messages, conv_id: convId, match_id: Number(body.MatchId) });
  },

  'login': (body, res) => {
    if (!validMobile(body)) return answer(res, 200, false, 'Please enter a valid mobile number', null);
    sendOtp(String(body.mobile_no));
    answer(res, 200, true, 'OTP sent', { mobile_no: String(body.mobile_no) });
  },

  'resend-otp': (body, res) => routes.login(body, res),

  'verify-otp': (body, res) => {
    const user = checkOtp(body);
    if (!user) return answer(res, 200, false, 'The OTP is not valid', null);
    answer(res, 200, true, 'Login successful', user);
  },

  'user/login': (body, res) => {
    const user = checkOtp(body);
    if (!user) return answer(res, 200, false, 'The OTP is not valid', null);
    answer(res, 200, true, 'Login successful', { mobile_no: user.mobile_no, user_id: user.user_id, vendor_id: '' });
  },

  'user/update-profile': (body, res, files) => {
    const user = users.get(body.user_id);
    if (!user) return answer(res, 401, false, SESSION_EXPIRED, null);
    Object.keys(body).filter((key) => key !== 'user_id' && key in user).forEach((key) => { user[key] = body[key]; });
    files.forEach((file) => {
      const name = `${user.user_id}-${file.name}`;
      uploads.set(name, file);
      user.profile_pic = `http://localhost:${port}/api/uploads/${encodeURIComponent(name)}`;
    });
    answer(res, 200, true, 'Profile updated', user);
  },

  'transactions': (body, res) => {
    const user = users.get(body.user_id);
    if (!user) return answer(res, 401, false, SESSION_EXPIRED, null);
    answer(res, 200, true, '', transactions[user.mobile_no] || []);
  },
};

function readBody(req, callback) {
  const type = req.headers['content-type'] || '';
  if (type.startsWith('multipart/form-data')) {
    const fields = {};
    const files = [];
    const busboy = Busboy({ headers: req.headers });
    busboy.on('field', (name, value) => { fields[name] = value; });
    busboy.on('file', (name, stream, info) => {
      const chunks = [];
      stream.on('data', (chunk) => chunks.push(chunk));
      stream.on('end', () => files.push({ name: info.filename, type: info.mimeType, bytes: Buffer.concat(chunks) }));
    });
    busboy.on('close', () => callback(null, fields, files));
    busboy.on('error', (error) => callback(error));
    req.pipe(busboy);
    return;
  }
  const chunks = [];
  req.on('data', (chunk) => chunks.push(chunk));
  req.on('end', () => {
    try {
      callback(null, JSON.parse(Buffer.concat(chunks).toString() || '{}'), []);
    } catch (error) {
      callback(error);
    }
  });
}

const server = http.createServer((req, res) => {
  const path = decodeURIComponent(new URL(req.url, 'http://localhost').pathname.replace(/^\/api\//, ''));
  if (req.method === 'GET' && path.startsWith('uploads/') && uploads.has(path.substring(8))) {
    const file = uploads.get(path.substring(8));
    res.writeHead(200, { 'Content-Type': file.type });
    return res.end(file.bytes);
  }
  const route = req.method === 'POST' && routes[path];
  if (!route) return answer(res, 404, false, 'Not found', null);
  readBody(req, (error, body, files) => {
    if (error) return answer(res, 400, false, 'The request could not be read', null);
    console.log(`POST /api/${path} ${JSON.stringify(body)}`);
    if (body.user_id && !users.has(String(body.user_id))) return answer(res, 401, false, SESSION_EXPIRED, null);
    route(body, res, files);
  });
});

const io = new Server(server);
io.on('connection', (socket) => {
  const userId = socket.handshake.query.userId;
  console.log(`socket connected: guid ${socket.handshake.query.guid}, user ${userId || '-'}`);
  socket.on('disconnect', () => console.log(`socket disconnected: user ${userId || '-'}`));
  socket.on('chat message', (message) => {
    const conversation = conversations.get(Number(message.conv_id));
    if (!users.has(userId) || !conversation) return;
    const stored = {
      client_id: String(message.client_id || ''),
      messageId: String(message.messageId || ''),
      room_id: String(message.room_id || message.conv_id),
      conv_id: String(message.conv_id),
      sender_id: userId,
      content: String(message.content || ''),
      content_type: String(message.content_type || 'TEXT'),
      user_name: String(message.username || users.get(userId).user_name),
      profile_pic: String(message.profile_pic || ''),
      datetime: utcNow(),
      thumbnail: String(message.thumbnail || ''),
      audio_length: String(message.audio_length || ''),
    };
    conversation.messages.unshift(stored);
    io.emit('chat message', stored);
  });
});

// SNTP: the answer carries the client's transmit time as its originate time, and this clock's
// time as the receive and transmit times.
const NTP_EPOCH_OFFSET = 2208988800;
function writeNtpTime(buffer, offset, millis) {
  buffer.writeUInt32BE(Math.floor(millis / 1000) + NTP_EPOCH_OFFSET, offset);
  buffer.writeUInt32BE(Math.floor(((millis % 1000) / 1000) * 0x100000000), offset + 4);
}
const sntp = dgram.createSocket('udp4');
sntp.on('message', (request, remote) => {
  if (request.length < 48) return;
  const received = Date.now();
  const reply = Buffer.alloc(48);
  reply[0] = (request[0] & 0x38) | 4;
  reply[1] = 1;
  reply.write('LOCL', 12, 'ascii');
  writeNtpTime(reply, 16, received);
  request.copy(reply, 24, 40, 48);
  writeNtpTime(reply, 32, received);
  writeNtpTime(reply, 40, Date.now());
  sntp.send(reply, remote.port, remote.address);
});
sntp.bind(port, '127.0.0.1');

server.listen(port, () => console.log(`Stand-in server listening on port ${port} with ${matches.length} matches`));
